/*
 * Runs WebViewActivity in Robolectric with native graphics, so bitmaps compress to real JPEG
 * bytes, and opens each page through WebPage as the app would. A test plays both sides the
 * activity talks to: it sends bridge calls as the page, and it calls the WebViewClient callbacks
 * directly as the WebView. Results are read from outside: the next activity started by the page or
 * the app, the latest dialog or toast, files on storage, and the bridge replies. Services.reset
 * runs before each test, and a test grants the permissions its call needs before opening the page.
 */
package com.drasazo.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.deeplink.DeepLinkActivity
import com.drasazo.eventually
import com.drasazo.logIn
import com.drasazo.texts
import com.drasazo.ui.coupons.CouponsListActivity
import com.drasazo.ui.login.LoginActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The WebView page and the JS calls a page makes, in the running app (jobs B1-B9, B13).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebViewJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read fetches the manager from the services as they stand after the reset.
     */
    private val user get() = ServiceManager.getService(app, ServiceKey.USER_MANAGER.key) as IUser

    @Before
    fun setUp() = Services.reset(app)

    /**
     * Reads and consumes the next intent the page's activity started; null when it started none.
     */
    private fun WebPage.started(): Intent? = shadowOf(activity).nextStartedActivity
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** A picture on this machine, as a page would name it. */
    private fun picture(): File = File(app.cacheDir, "picture.jpg").apply {
        // A 40 by 30 bitmap saved as JPEG at quality 90; its width of 40 is what isJpeg checks.
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun isJpeg(base64: String) = Base64.decode(base64, Base64.DEFAULT).let {
        // FF D8 opens a JPEG stream; decoding back to width 40 shows it is this picture, not just
        // any JPEG.
        it[0] == 0xFF.toByte() && it[1] == 0xD8.toByte() && BitmapFactory.decodeByteArray(it, 0, it.size)?.width == 40
    }

    @Test
    fun pageShowsItsTitleDialsAndOpensAppLinksAndRetriesAfterAnError() { // B1
        val url = "https://h5.example/index.html"
        val page = WebPage.open(url, "停车缴费")
        // The page shows the title passed to open and loads the given URL.
        assertEquals("停车缴费", page.activity.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals(url, shadowOf(page.webView).lastLoadedUrl)

        val client = shadowOf(page.webView).webViewClient
        // A tel: link is handled by the client (true) and turns into a dial intent with the same
        // URI.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "tel:95555"))
        page.started()!!.let { assertEquals(Intent.ACTION_DIAL to "tel:95555", it.action to it.dataString) }
        // A link in this custom scheme leaves the WebView for an intent that resolves to
        // DeepLinkActivity.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "exampleapp://mobileapp/home/open"))
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(page.started()!!, 0)!!.activityInfo.name)
        // A link ending in .apk is handed out with its URL as the intent's data.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://dl.example/app.apk"))
        assertEquals("https://dl.example/app.apk", page.started()?.dataString)
        // Here "apk" sits in the path but does not end the URL, so the WebView keeps the link and
        // the client returns false.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://h5.example/apk-help/index.html"))

        // The error is reported for the page just started, on the main frame, as a host-lookup
        // failure, and this shows the error layout.
        client.onPageStarted(page.webView, url, null)
        client.onReceivedError(page.webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        })
        val error = page.activity.findViewById<View>(R.id.network_error_layout)
        assertEquals(View.VISIBLE, error.visibility)
        page.activity.findViewById<View>(R.id.refresh_on_error).performClick()
        // The retry button reloads the WebView once.
        assertEquals(1, shadowOf(page.webView).reloadInvocations)
        client.onPageFinished(page.webView, url)
        // Finishing the load hides the error layout again.
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun alertAnswersTheButtonTappedAndToastShows() { // B2
        val page = WebPage.open("https://h5.example/index.html")
        // Taken before the send, since replyAfter waits for a reply other than this one.
        val before = page.lastScript
        page.send("presentAlert", JSONObject().put("message", "确认离开？").put("confirmTitle", "离开").put("cancelTitle", "留下"))
        assertTrue(dialogTexts().containsAll(listOf("确认离开？", "离开", "留下")))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        // The positive button answers with result 0.
        assertEquals(0, page.replyAfter(before).getJSONObject("data").getInt("result"))

        page.send("makeToast", JSONObject().put("message", "已保存").put("status", "success").put("duration", 2000))
        assertTrue("已保存" in texts(ShadowToast.getLatestToast().view!!))
    }

    @Test
    fun settingsCallOpensTheAppsNotificationSettings() { // B3
        val page = WebPage.open("https://h5.example/index.html")
        // permissionKey "push" opens this app's notification settings, and the page finishes.
        page.send("jumpSetting", JSONObject().put("permissionKey", "push"))

        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertTrue(page.activity.isFinishing)
    }

    @Test
    fun couponsAskALoggedOutUserToLogInFirst() { // B4
        val page = WebPage.open("https://h5.example/index.html")
        // While logged out, showCoupons first starts the login screen.
        page.send("showCoupons")

        val login = page.started()!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // With the login answered OK, the coupons list starts and the web page finishes.
        shadowOf(page.activity).receiveResult(login, Activity.RESULT_OK, null)
        assertEquals(CouponsListActivity::class.java.name, page.started()?.component?.className)
        assertTrue(page.activity.isFinishing)
    }

    @Test
    fun pageGetsTheTokenAndACodeAndAnExpiredTokenLogsOutForANewLogin() { // B5
        val user = logIn()
        val page = WebPage.open("https://h5.example/index.html")

        // The reply matches the logged-in manager's token and the user id u1.
        val login = page.call("login").getJSONObject("data")
        assertEquals(user.token to "u1", login.getString("token") to login.getString("userId"))
        assertTrue(page.call("tpGetAccessCode").getJSONObject("data").getString("code").isNotEmpty())

        // A token the page kept from before is answered CU_0006 and logs no one out.
        assertEquals("CU_0006", page.call("tokenExpired", JSONObject().put("token", "stale")).getJSONObject("error").getString("code"))
        assertTrue(user.isLogin())
        // The page that reports its token expired logs the user out and asks for a login itself.
        page.send("tokenExpired", JSONObject().put("token", user.token))
        assertFalse(user.isLogin())
        // Now that the user is logged out, a login call starts the login screen.
        page.send("login")
        assertEquals(LoginActivity::class.java.name, page.started()?.component?.className)
    }

    @Test
    fun pageGetsTheLocationTheCityAndASceneUrl() { // B6
        // Location permission is granted before the page opens, so the location calls can answer.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val page = WebPage.open("https://h5.example/index.html")

        val location = page.call("getLocation").getJSONObject("data")
        // Coordinates come back as strings: 114.057868 under lng and 22.543099 under lat.
        assertEquals("114.057868" to "22.543099", location.getString("lng") to location.getString("lat"))
        val info = page.call("getLocationInfo").getJSONObject("data")
        assertEquals("深圳市", info.getJSONObject("customLocation").getString("cityName"))
        assertTrue(info.has("gpsLocation"))
        // The PARK scene maps to a base URL on the parking host.
        val scene = page.call("getSceneBaseUrl", JSONObject().put("scene", "PARK")).getJSONObject("data")
        assertTrue(scene.getString("baseUrl").startsWith("https://parking.example"))
    }

    @Test
    fun pictureDownloadsIntoThePicturesFolder() { // B8
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = WebPage.open("https://h5.example/index.html")

        // The image URL is a file URI of the local picture, so the download needs no network.
        val reply = page.call("downloadPicture", JSONObject().put("imageUrl", Uri.fromFile(picture()).toString()))
        assertEquals(0, reply.getJSONObject("data").getInt("result"))
        // Success means result 0 plus a non-empty .jpg in the public pictures folder.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!
        assertTrue(saved.any { it.name.endsWith(".jpg") && it.length() > 0 })
    }

    @Test
    fun albumPhotoReachesThePageAsBase64Jpeg() { // B9
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val page = WebPage.open("https://h5.example/index.html")
        // Captured before the send, since the reply only comes after the pick returns.
        val before = page.lastScript
        page.send("pickPhotoFromAlbum")

        val pick = page.started()!!
        // The pick is an ACTION_PICK intent; answering it with the picture's file URI sends the
        // photo to the page.
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(page.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture())))
        val photo = page.replyAfter(before).getJSONObject("data")
        assertEquals("image/jpeg", photo.getString("mimeType"))
        // The data field holds Base64 JPEG that decodes back to the 40-pixel-wide picture.
        assertTrue(isJpeg(photo.getString("data")))
    }

    @Test
    fun routeOffersTheInstalledMapAppOrItsInstall() { // B13
        val page = WebPage.open("https://h5.example/index.html")
        val end = JSONObject().put("end", JSONObject().put("address", "市民中心").put("latitude", 22.54).put("longitude", 114.05))

        // With no map app installed, the call shows a dialog offering an install, and its positive
        // button opens a link naming the map app's package.
        page.send("mapNavigation", end)
        assertTrue(app.getString(R.string.map_no_router_title) in dialogTexts())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.contains("com.baidu.BaiduMap"))

        // Once that package is installed, the dialog lists it as a route option instead.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        page.send("mapNavigation", end)
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.router_items_container).getChildAt(0).performClick()
        val route = page.started()!!
        // The first option starts an intent bound to that package, with a direction URI in the map
        // app's own scheme.
        assertEquals("com.baidu.BaiduMap", route.`package`)
        assertTrue(route.dataString!!.startsWith("baidumap://map/direction?"))
    }
}
