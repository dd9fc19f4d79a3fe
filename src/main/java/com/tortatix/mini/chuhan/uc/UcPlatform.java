/*
 * Adapts the UC game SDK to the game's channel-platform interface. The constructor initialises the
 * SDK and registers a logout listener, and a successful init then creates and shows the float
 * button. Login, user center, payment, zone notification and exit are forwarded to
 * UCGameSDK.defaultSDK(). The isLogin flag is the shared state: only a successful login callback
 * sets it, and init, logout notifications, login or user-center error codes, logoutPlatform and
 * loginGameCallback clear it. Session id, user name and user ID return empty strings while the
 * flag is false, and login results reach native code through JniProxy.
 */
package com.tortatix.mini.chuhan.uc;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.tortatix.mini.chuhan.AbstractChannelPlatform;
import com.tortatix.mini.chuhan.GameApp;
import com.tortatix.mini.chuhan.JniProxy;
import com.tortatix.mini.chuhan.SystemUIUtil;

public class UcPlatform extends AbstractChannelPlatform
{

    /**
     * Passed to the SDK calls that need an activity and used to read string resources; setActivity
     * replaces it only with a non-null activity.
     */
    private Activity gameActivity = null;

    private boolean isLogin = false;

    /**
     * When the activity is null, SDK initialisation is skipped and only a log line is written;
     * setActivity does not start initialisation later.
     */
    public UcPlatform(Activity act)
    {
        this.gameActivity = act;
        if (act != null)
        {
            initUcSdk();
        }
        else
        {
            Log.d("UCSDK", "game activity is null!!");
        }
    }

    @Override
    public void setActivity(Activity act)
    {
        if (act != null)
        {
            gameActivity = act;
        }
    }

    @Override
    public boolean isLogined()
    {
        return isLogin;
    }

    @Override
    public boolean isGuest()
    {
        return false;
    }

    @Override
    public void login()
    {
        try
        {
            // The result arrives asynchronously in the callback. Code 0 marks the user as logged
            // in and reports 0 to native code. Code -10 reports 2 and shows a retry dialog. Code
            // -600 only logs, so the login state stays unchanged, and other codes are ignored.
            UCGameSDK.defaultSDK().login(gameActivity, new UCCallbackListener<String>()
            {
                // The no-op listener means neither dialog button runs any extra action.
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
                {

                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                };

                @Override
                public void callback(int code, String msg)
                {
                    if (code == 0)
                    {
                        isLogin = true;
                        JniProxy.onLogined(0);
                        Log.d("UCSDK", "login success!");
                    }

                    if (code == -600)
                    {

                        Log.d("UCSDK", "login window is close");
                    }

                    if (code == -10)
                    {
                        isLogin = false;
                        JniProxy.onLogined(2);
                        Log.d("UCSDK", "login error need call init first");
                        SystemUIUtil.showDialog("登录失败", "登录失败, 请检查网络后重试", "确定", listener, "", listener, false);
                    }
                }
            });
        }
        catch (UCCallbackListenerNullException e)
        {
            Log.d("UCSDK", "login listener is null!!");
        }
    }

    @Override
    public String getSessionId()
    {
        // The SDK session id is requested only while the flag says logged in; otherwise the result
        // is an empty string.
        return isLogined() ? UCGameSDK.defaultSDK().getSid() : "";
    }

    @Override
    public void guestRegister()
    {
    }

    @Override
    public String getUserName()
    {
        // The name comes from a string resource and not from the SDK; getUserID returns the same
        // value.
        return isLogined() ? gameActivity.getString(R.string.userName) : "";
    }

    @Override
    public String getUserID()
    {
        return isLogined() ? gameActivity.getString(R.string.userName) : "";
    }

    @Override
    public void enterPlatformCenter()
    {
        try
        {
            // Status -10 and -11 clear the login flag but, unlike a login failure, do not notify
            // native code.
            UCGameSDK.defaultSDK().enterUserCenter(gameActivity, new UCCallbackListener<String>()
            {

                @Override
                public void callback(int statuscode, String msg)
                {
                    if (statuscode == -10)
                    {
                        isLogin = false;
                        Log.d("UCSDK", "enter platform error need call init first");
                    }
                    else if (statuscode == -11)
                    {
                        isLogin = false;
                        Log.d("UCSDK", "enter platform error need login first");
                    }
                    else if (statuscode == 0)
                    {
                        Log.d("UCSDK", "enter platform success!");
                    }
                }
            });
        }
        catch (UCCallbackListenerNullException e)
        {
            Log.d("UCSDK", "enter platform listener is null!");
        }
    }

    @Override
    public void enterPlatformForum()
    {
    }

    @Override
    public boolean hasPlatformCenter()
    {
        return true;
    }

    @Override
    public boolean hasPlatformForum()
    {
        return false;
    }

    @Override
    public void enterPlatformFeedback()
    {
    }

    @Override
    public boolean hasFeedback()
    {
        return false;
    }

    @Override
    public String getPlatformFeedbackName()
    {
        return "";
    }

    @Override
    public String getPlatformID()
    {
        // Fixed identifier for this channel.
        return "ysuc";
    }

    @Override
    public String getChannelID()
    {
        return GameApp.getApp().getChannelId();
    }

    @Override
    public String getPlatformCenterName()
    {
        return "进入社区";
    }

    @Override
    public String getPlatformForumName()
    {
        return "";
    }

    @Override
    public void showPauseScreen()
    {
    }

    @Override
    public boolean showExitScreen()
    {
        return true;
    }

    @Override
    public void setValues(String jsonContent)
    {

    }

    @Override
    public void logoutPlatform()
    {
        isLogin = false;
    }

    @Override
    public void changeAccount()
    {
        // Reuses enterPlatformCenter, so the same status handling applies.
        enterPlatformCenter();
    }

    @Override
    public void loginGameCallback()
    {
        isLogin = false;
    }

    @Override
    public int purchase(String orderNo, int itemId, String itemName, int itemNum, float price, int serviceID,
            String payType, String roleName, String roleID, String rate)
    {

        // The order number is carried as the custom info, and the amount is the price as given.
        // The server id is the same constant that initUcSdk sets.
        PaymentInfo pInfo = new PaymentInfo();
        pInfo.setAllowContinuousPay(true);
        pInfo.setCustomInfo(orderNo);
        pInfo.setServerId(1963);
        pInfo.setRoleId(roleID);
        pInfo.setRoleName(roleName);
        pInfo.setAmount(price);

        try
        {
            UCGameSDK.defaultSDK().pay(gameActivity, pInfo, new UCCallbackListener<OrderInfo>()
            {

                @Override
                public void callback(int statuscode, OrderInfo orderInfo)
                {
                    if (statuscode == 0)
                    {
                        if (null != orderInfo)
                        {
                            orderInfo.getOrderId(); // 订单号
                            orderInfo.getOrderAmount(); // 实际支付金额
                            orderInfo.getPayWay(); // 支付方式
                            orderInfo.getPayWayName();// 支付方式名称
                        }
                    }
                }
            });
        }
        catch (UCCallbackListenerNullException e)
        {
            Log.d("UCSDK", "purchase callback listener is null");
            return -1;
        }

        // Returns 0 once the pay request has been handed to the SDK, before any payment result
        // arrives; -1 means only that the listener was rejected.
        return 0;
    }

    @Override
    public void enterService(String serviceName, String roleID, String roleName)
    {
        // Passes the service name as the zone, together with the role id and role name.
        UCGameSDK.defaultSDK().notifyZone(serviceName, roleID, roleName);
    }

    /**
     * The float button must be created before it is shown; either exception returns early, so
     * showFloatButton is never reached after a failed create.
     */
    public void initAndShowFloatButton()
    {
        try
        {
            UCGameSDK.defaultSDK().createFloatButton(gameActivity, new UCCallbackListener<String>()
            {

                @Override
                public void callback(int statuscode, String msg)
                {
                }
            });
        }
        catch (UCCallbackListenerNullException e)
        {
            Log.d("UCSDK", "init float button callback is null");
            return;
        }
        catch (UCFloatButtonCreateException e)
        {
            Log.d("UCSDK", "init float button error");
            return;
        }

        // Shown at coordinates 0, 0.
        UCGameSDK.defaultSDK().showFloatButton(gameActivity, 0, 0, true);
    }

    @Override
    public int getPlatformName()
    {
        return 2;
    }

    @Override
    public void release()
    {
        // Shuts down the SDK.
        UCGameSDK.defaultSDK().exitSDK();
    }

    private void initUcSdk()
    {
        // The login flag is reset here because init may run again for a new instance.
        isLogin = false;

        GameParamInfo gpi = new GameParamInfo();
        gpi.setCpId(24680);
        gpi.setGameId(514880);
        gpi.setServerId(1963);
        gpi.setFeatureSwitch(new FeatureSwitch(true, true));

        try
        {
            // A logout notification from the SDK clears the flag and calls JniProxy.onLogout
            // whatever the status code is.
            UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>()
            {
                @Override
                public void callback(int statuscode, String msg)
                {
                    Log.e("UCSDK", "on LogOut Call!!");
                    isLogin = false;
                    JniProxy.onLogout();
                }
            });
        }
        catch (UCCallbackListenerNullException e)
        {
            Log.e("UCSDK", "on LogOut Exception!! " + e.getStackTrace());
        }

        try
        {
            // Runs asynchronously with the parameters built above. Code 0 goes on to create and
            // show the float button. Code -100 shows a failure dialog, and other codes are
            // ignored.
            UCGameSDK.defaultSDK().initSDK(gameActivity, UCLogLevel.DEBUG, false, gpi, new UCCallbackListener<String>()
                    {

                        // The same listener is used for both dialog buttons, so either choice ends
                        // the game.
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
                        {

                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // Native resources are released first, then the app is finished,
                                // and System.exit(0) ends the process.
                                JniProxy.release(); // 调用release
                                GameApp.getApp().finish();
                                System.exit(0);
                            }
                        };

                        @Override
                        public void callback(int code, String msg)
                        {
                            Log.d("UCSDK", "initSDK message " + msg);
                            switch (code)
                            {
                                case 0:
                                {
                                    Log.d("UCSDK", "init sdk success!");
                                    initAndShowFloatButton();
                                }
                                break;

                                case -100:
                                {
                                    Log.d("UCSDK", "init sdk fail!!");
                                    SystemUIUtil.showDialog("初始化失败", "初始化失败, 请检查网络后重试", "确定", listener, "", listener, false);
                                }
                                break;

                                default:
                                    break;
                            }
                        }
                    });
        }
        catch (UCCallbackListenerNullException e)
        {
            Log.d("UCSDK", "init listener is null");
        }

    }
}
