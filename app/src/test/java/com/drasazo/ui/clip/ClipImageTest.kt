/*
 * Starts the crop activity on an 800x600 all-red JPEG written to the cache directory, presses OK,
 * and checks what the activity returns. The expected result is RESULT_OK, a "data" bundle whose
 * "tempName" is ClipImagePresenter.TEMP_IMG_NAME and whose "uri" points at a 200x200 image, and a
 * finishing activity. NATIVE graphics mode draws real bitmaps, so decoding the saved file and
 * reading its pixels give actual values.
 */
package com.drasazo.ui.clip

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import com.cmbchina.car.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The crop screen as the person-info screen starts it (the photo's Uri as the intent's data).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClipImageTest {

    @Test
    fun theCropIsSavedAs200By200JpegAndReturned() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.jpg")
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        val activity = Robolectric.buildActivity(ClipImageActivity::class.java,
            Intent(app, ClipImageActivity::class.java).setData(Uri.fromFile(photo))).setup().get()
        // Idles the main looper so the work the activity posted on start has run before OK is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.btn_ok).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val data = shadowOf(activity).resultIntent.getBundleExtra("data")!!
        assertEquals(ClipImagePresenter.TEMP_IMG_NAME, data.getString("tempName"))
        val saved = BitmapFactory.decodeFile((data.getParcelable<Uri>("uri"))!!.path)
        assertEquals(200, saved.width)
        assertEquals(200, saved.height)
        // the middle of the crop is the photo's red
        val middle = saved.getPixel(100, 100)
        // The pixel check uses bounds (red above 200, green below 60) rather than an exact colour,
        // because JPEG compression shifts colours slightly.
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60)
        assertTrue(activity.isFinishing)
    }
}
