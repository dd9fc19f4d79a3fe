/*
 * Stand-in for the UC game SDK, which no registry serves: only the members that the game calls.
 * The stand-in's pay never completes, so it hands on no order.
 */
package cn.uc.gamesdk.info;

public class OrderInfo
{
    private String orderId;
    private float orderAmount;
    private int payWay;
    private String payWayName;

    public String getOrderId()
    {
        return orderId;
    }

    public float getOrderAmount()
    {
        return orderAmount;
    }

    public int getPayWay()
    {
        return payWay;
    }

    public String getPayWayName()
    {
        return payWayName;
    }
}
