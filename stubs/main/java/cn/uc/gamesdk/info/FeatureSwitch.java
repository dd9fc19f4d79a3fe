/*
 * Stand-in for the UC game SDK, which no registry serves: only the members that the game calls.
 */
package cn.uc.gamesdk.info;

public class FeatureSwitch
{
    private final boolean payHistory;
    private final boolean logout;

    public FeatureSwitch(boolean payHistory, boolean logout)
    {
        this.payHistory = payHistory;
        this.logout = logout;
    }

    @Override
    public String toString()
    {
        return "payHistory=" + payHistory + " logout=" + logout;
    }
}
