/*
 * Stand-in for the UC game SDK, which no registry serves: only the members that the game calls.
 */
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception
{
    public UCFloatButtonCreateException()
    {
        super("the SDK is not initialised");
    }
}
