/*
 * Stand-in for the UC game SDK, which no registry serves: only the members that the game calls.
 */
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception
{
    public UCCallbackListenerNullException()
    {
        super("callback listener is null");
    }
}
