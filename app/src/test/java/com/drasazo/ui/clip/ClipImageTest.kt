package com.drasazo.ui.clip

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import com.drasazo.ui.clip.views.ClipViewLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClipImageTest {

    @Test
    fun theCropIsSavedAs200By200JpegAndReturned() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photo = File(activity.cacheDir, "photo.jpg")
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        val layout = ClipViewLayout(activity, null)
        activity.setContentView(layout)
        layout.setImageSrc(Uri.fromFile(photo))
        shadowOf(Looper.getMainLooper()).idle()

        val presenter = ClipPresenterFactory.create(Provider { activity }).get()
        presenter.attachView(object : ClipImageContract.View {
            override fun getClip(): Bitmap? = layout.clip()
        })
        presenter.generateUriAndReturn(activity)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val data = shadowOf(activity).resultIntent.getBundleExtra("data")!!
        assertEquals(ClipImagePresenter.TEMP_IMG_NAME, data.getString("tempName"))
        val saved = BitmapFactory.decodeFile((data.getParcelable<Uri>("uri"))!!.path)
        assertEquals(200, saved.width)
        assertEquals(200, saved.height)
        // the middle of the crop is the photo's red
        val middle = saved.getPixel(100, 100)
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60)
        assertTrue(activity.isFinishing)
    }
}
