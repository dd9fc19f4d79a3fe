/*
 * Stand-in for the UC game SDK (sign-in, billing and user centre), which no registry serves: only
 * the members that the game calls. Its login window and user centre are plain dialogs, its session
 * id is made here, and as a billing stand-in it never takes a payment. It logs what it does under
 * the tag UCGameSDK.
 */
package cn.uc.gamesdk;

import java.util.UUID;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

public class UCGameSDK
{
    private static final String TAG = "UCGameSDK";

    private static final UCGameSDK sdk = new UCGameSDK();

    private boolean initialised = false;

    private String sid = "";

    private UCCallbackListener<String> logoutListener = null;

    private Button floatButton = null;

    public static UCGameSDK defaultSDK()
    {
        return sdk;
    }

    private static void checkListener(UCCallbackListener<?> listener) throws UCCallbackListenerNullException
    {
        if (listener == null)
        {
            throw new UCCallbackListenerNullException();
        }
    }

    /**
     * -10 when not initialised, -11 when no one is logged in, else 0.
     */
    private int sessionState()
    {
        return !initialised ? -10 : sid.length() == 0 ? -11 : 0;
    }

    public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException
    {
        checkListener(listener);
        logoutListener = listener;
    }

    /**
     * Answers 0 when the device has a network connection, else -100.
     */
    public void initSDK(Activity activity, UCLogLevel logLevel, boolean debugMode, GameParamInfo params,
            UCCallbackListener<String> listener) throws UCCallbackListenerNullException
    {
        checkListener(listener);
        Log.d(TAG, "initSDK " + params + " logLevel=" + logLevel + " debugMode=" + debugMode);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        initialised = network != null && network.isConnected();
        if (initialised)
        {
            listener.callback(0, "init success");
        }
        else
        {
            listener.callback(-100, "no network connection");
        }
    }

    public void login(Activity activity, final UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException
    {
        checkListener(listener);
        if (!initialised)
        {
            listener.callback(-10, "not initialised");
            return;
        }
        new AlertDialog.Builder(activity).setTitle("UC登录").setCancelable(false)
                .setPositiveButton("登录", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        sid = UUID.randomUUID().toString();
                        Log.d(TAG, "login sid=" + sid);
                        listener.callback(0, sid);
                    }
                }).setNegativeButton("关闭", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Log.d(TAG, "login window closed");
                        listener.callback(-600, "login window closed");
                    }
                }).show();
    }

    public String getSid()
    {
        return sid;
    }

    public void enterUserCenter(Activity activity, UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException
    {
        checkListener(listener);
        int state = sessionState();
        listener.callback(state, "user center");
        if (state != 0)
        {
            return;
        }
        new AlertDialog.Builder(activity).setTitle("UC用户中心").setMessage("sid " + sid)
                .setPositiveButton("注销", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Log.d(TAG, "logout sid=" + sid);
                        sid = "";
                        if (logoutListener != null)
                        {
                            logoutListener.callback(0, "logout");
                        }
                    }
                }).setNegativeButton("关闭", null).show();
    }

    public void pay(Activity activity, PaymentInfo paymentInfo, UCCallbackListener<OrderInfo> listener)
            throws UCCallbackListenerNullException
    {
        checkListener(listener);
        int state = sessionState();
        if (state != 0)
        {
            listener.callback(state, null);
            return;
        }
        // Billing stand-in: the payment is logged and never paid.
        Log.d(TAG, "pay " + paymentInfo + ": unpaid");
        listener.callback(-1, null);
    }

    public void notifyZone(String zone, String roleId, String roleName)
    {
        Log.d(TAG, "notifyZone zone=" + zone + " roleId=" + roleId + " roleName=" + roleName);
    }

    public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException, UCFloatButtonCreateException
    {
        checkListener(listener);
        if (!initialised)
        {
            throw new UCFloatButtonCreateException();
        }
        removeFloatButton();
        floatButton = new Button(activity);
        floatButton.setText("UC");
        Log.d(TAG, "float button created");
    }

    /**
     * Shows the float button at x, y pixels on the activity's window, or hides it.
     */
    public void showFloatButton(Activity activity, int x, int y, boolean visible)
    {
        if (floatButton == null)
        {
            return;
        }
        if (floatButton.getParent() == null)
        {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = x;
            params.topMargin = y;
            activity.addContentView(floatButton, params);
        }
        floatButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        Log.d(TAG, "float button " + (visible ? "shown" : "hidden"));
    }

    private void removeFloatButton()
    {
        if (floatButton != null && floatButton.getParent() != null)
        {
            ((ViewGroup) floatButton.getParent()).removeView(floatButton);
        }
        floatButton = null;
    }

    public void exitSDK()
    {
        sid = "";
        initialised = false;
        removeFloatButton();
        Log.d(TAG, "exitSDK");
    }
}
