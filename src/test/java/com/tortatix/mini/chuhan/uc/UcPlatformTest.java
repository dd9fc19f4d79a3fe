/*
 * Drives the UC channel build end to end under Robolectric. Each test starts the chuhan activity,
 * takes the platform that JniProxy holds and plays the stub SDK's dialogs by clicking their
 * buttons. Results are read from the platform's account getters, from the log lines the SDK and
 * the build write, and from the NativeGame tag, where ShadowJniProxy records what the native game
 * was told. The stub SDK is a static singleton, so resetSdk calls exitSDK and clears the log
 * before every test; no session, init flag or float button carries over.
 */
package com.tortatix.mini.chuhan.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import cn.uc.gamesdk.UCGameSDK;

import com.tortatix.mini.chuhan.AbstractChannelPlatform;
import com.tortatix.mini.chuhan.JniProxy;

/**
 * Starts chuhan and reaches its platform as the native game does, through JniProxy.
 */
@RunWith(RobolectricTestRunner.class)
public class UcPlatformTest
{
    /**
     * Set by start(); content() reads this activity's window, so start() must run first.
     */
    private chuhan activity;

    @Before
    public void resetSdk()
    {
        // The SDK's state is static and outlives a test.
        UCGameSDK.defaultSDK().exitSDK();
        // Clearing the log keeps log() from matching lines that an earlier test wrote under the
        // same tags.
        ShadowLog.clear();
    }

    private AbstractChannelPlatform start()
    {
        // setup() creates, starts and resumes the activity; its onCreate runs initializeSDK, so
        // the platform is in place by the time getPlatform is read.
        activity = Robolectric.buildActivity(chuhan.class).setup().get();
        return JniProxy.getPlatform();
    }

    private static void click(int button)
    {
        // performClick only posts the dialog's click message, and idling the main looper delivers
        // it, so the SDK listener has run before the test checks anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void logIn(AbstractChannelPlatform platform)
    {
        platform.login();
        // The stub's positive login button makes a new sid and reports code 0.
        click(DialogInterface.BUTTON_POSITIVE);
    }

    private static String log(String tag)
    {
        StringBuilder text = new StringBuilder();
        // Joins every message under the tag, one per line, so a test can match an exact sequence
        // such as "onLogined 0\n" or just a substring.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
        {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    private static String dialogTitle()
    {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    private ViewGroup content()
    {
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    private static void assertLoggedOut(AbstractChannelPlatform platform)
    {
        assertFalse(platform.isLogined());
        // Logged out means empty strings, not null, from all three account getters.
        assertEquals("", platform.getSessionId());
        assertEquals("", platform.getUserName());
        assertEquals("", platform.getUserID());
    }

    @Test
    public void startInitialisesTheSdkAndShowsTheFloatButton()
    {
        assertTrue(start() instanceof UcPlatform);
        // The ids come from the GameParamInfo that the UC build passes to initSDK; the stub logs
        // them through its toString.
        assertTrue(log("UCGameSDK").contains("initSDK cpId=24680 gameId=514880 serverId=1963"));
        assertTrue(log("UCGameSDK").contains("logLevel=DEBUG"));
        // The single child is the float button that the stub adds to the content view once init
        // succeeds.
        assertEquals(1, content().getChildCount());
        assertEquals(View.VISIBLE, content().getChildAt(0).getVisibility());
    }

    @Test
    public void startWithoutNetworkShowsTheInitFailureDialog()
    {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the stub's initSDK answers -100, so no float button appears and
        // the build shows its failure dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start();
        assertEquals("初始化失败", dialogTitle());
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void loginFillsTheAccountAndTellsTheNativeGame()
    {
        AbstractChannelPlatform platform = start();
        logIn(platform);
        assertTrue(platform.isLogined());
        assertEquals("onLogined 0\n", log("NativeGame"));
        assertFalse(platform.getSessionId().isEmpty());
        // The user name and the user ID are both expected to equal the userName string resource,
        // not the stub's sid.
        assertEquals(activity.getString(R.string.userName), platform.getUserName());
        assertEquals(activity.getString(R.string.userName), platform.getUserID());
    }

    @Test
    public void loginWindowClosedOrSdkNotInitialisedLeavesTheGameLoggedOut()
    {
        AbstractChannelPlatform platform = start();
        platform.login();
        // Closing the login window makes the stub report -600; the build is expected to stay
        // logged out and to tell the native game nothing.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertLoggedOut(platform);
        assertEquals("", log("NativeGame"));

        // Once the SDK is uninitialised, the stub's login answers -10 at once, with no dialog; the
        // build passes 2 to the native game and shows its login failure dialog.
        UCGameSDK.defaultSDK().exitSDK();
        platform.login();
        assertLoggedOut(platform);
        assertEquals("onLogined 2\n", log("NativeGame"));
        assertEquals("登录失败", dialogTitle());
    }

    @Test
    public void accountIsEmptyUntilLoginAndClearedByLoginGameCallbackAndLogout()
    {
        AbstractChannelPlatform platform = start();
        assertLoggedOut(platform);
        logIn(platform);
        // loginGameCallback is expected to empty the account just as logoutPlatform does.
        platform.loginGameCallback();
        assertLoggedOut(platform);
        logIn(platform);
        platform.logoutPlatform();
        assertLoggedOut(platform);
    }

    @Test
    public void logoutInTheUserCentreClearsTheLoginAndTellsTheNativeGame()
    {
        AbstractChannelPlatform platform = start();
        logIn(platform);
        platform.enterPlatformCenter();
        // The stub user centre's positive button logs out: it empties the sid and calls the logout
        // listener, which the build turns into onLogout.
        click(DialogInterface.BUTTON_POSITIVE);
        assertLoggedOut(platform);
        assertTrue(log("NativeGame").endsWith("onLogout\n"));
    }

    @Test
    public void userCentreWithoutSessionOrInitClearsTheLogin()
    {
        AbstractChannelPlatform first = start();
        logIn(first);
        // After release, the second start initialises the shared stub again with an empty sid, so
        // the user centre that changeAccount reaches finds no session.
        first.release();
        start(); // initialised again, with no session
        first.changeAccount();
        assertFalse(first.isLogined());
        assertTrue(log("UCSDK").contains("enter platform error need login first"));

        // JniProxy now holds whatever platform the second start installed.
        AbstractChannelPlatform second = JniProxy.getPlatform();
        logIn(second);
        // release leaves the stub uninitialised, so the user centre gets the not-initialised
        // answer even though this platform had logged in.
        second.release();
        second.enterPlatformCenter();
        assertFalse(second.isLogined());
        assertTrue(log("UCSDK").contains("enter platform error need call init first"));
    }

    @Test
    public void purchaseHandsThePaymentToTheSdk()
    {
        AbstractChannelPlatform platform = start();
        logIn(platform);
        // The stub never completes a payment, so 0 only means that the order was handed on; the
        // log shows orderNo passed as customInfo and price passed as amount.
        assertEquals(0, platform.purchase("order-7", 3, "元宝", 1, 6.0f, 1, "alipay", "项羽", "role-9", "10"));
        assertTrue(log("UCGameSDK").contains("pay customInfo=order-7 serverId=1963 roleId=role-9 roleName=项羽 amount=6.0"));
    }

    @Test
    public void zoneReleaseAndPlatformIdentity()
    {
        AbstractChannelPlatform platform = start();
        platform.enterService("楚1区", "role-9", "项羽");
        assertTrue(log("UCGameSDK").contains("notifyZone zone=楚1区 roleId=role-9 roleName=项羽"));

        platform.release();
        assertEquals(0, content().getChildCount());

        // The UC build's fixed identity: platform id ysuc, platform name 2, and the channel id
        // taken from the string resource.
        assertEquals("ysuc", platform.getPlatformID());
        assertEquals(2, platform.getPlatformName());
        assertEquals(activity.getString(R.string.chuhan_channel_id), platform.getChannelID());
    }
}
