/*
 * A bottom sheet that shows a video preview image, a play button, a subject label in its own
 * colour and a chapter title, and runs a callback when the play button is tapped. Callers set
 * every value through the chained setters before show, because onCreate checks that all six are
 * present. It throws on a first creation that lacks one, and dismisses a recreated dialog instead.
 * onViewCreated then copies the values into the inflated binding. The overrides at the end give
 * the base sheet its background and main views from that binding, and null for the views this
 * layout does not have.
 */
package com.garsarel.controllers.dialogs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.garsarel.R
import com.garsarel.controllers.customViews.DialogBackgroundView
import com.garsarel.databinding.BottomSheetVideoDialogBinding
import com.garsarel.util.extensions.setClickListener
import nl.dionsegijn.konfetti.KonfettiView

class VideoDialog : BaseBottomSheetDialog() {
    companion object {
        fun newInstance(subjectThemeKey: String): VideoDialog = VideoDialog()

        fun showInstance(
            context: Context,
            subjectThemeKey: String,
            fragmentManager: FragmentManager
        ) {
            // Decodes the loading icon into a Bitmap, which becomes the preview image.
            val previewBg = BitmapFactory.decodeResource(context.resources, R.drawable.ic_loading_icon)

            // The chain sets every value that onCreate checks, so the first creation passes the
            // check.
            newInstance(subjectThemeKey)
                .setPreviewBitmap(previewBg)
                .setPlayDrawableResId(R.drawable.ic_btn_play_physics)
                .setSubjectString("Physics")
                .setSubjectTextColorResId(R.color.colorPhysics)
                .setChapterString("Fractions Motion")
                .setPreviewClickCallback {
                    // Tapping the preview does nothing here
                }
                .show(fragmentManager, "Video")
        }
    }

    /**
     * Each field starts null and is set only by its setter below.
     */
    private var previewBitmap: Bitmap? = null
    private var playDrawableResId: Int? = null
    private var subject: String? = null
    /**
     * Holds a colour resource id, not a colour value; onViewCreated resolves it through
     * ContextCompat.getColor.
     */
    private var subjectColor: Int? = null
    private var chapter: String? = null
    private var previewClickCallback: (() -> Unit)? = null

    /**
     * Assigned in onCreateView; the overrides below read it with !!, so they work only after the
     * view is inflated.
     */
    var binding: BottomSheetVideoDialogBinding? = null

    /**
     * Each setter returns this so calls can be chained, and must run before show so that onCreate
     * sees the value.
     */
    fun setPreviewBitmap(bitmap: Bitmap): VideoDialog {
        this.previewBitmap = bitmap
        return this
    }

    fun setPlayDrawableResId(playDrawableResId: Int): VideoDialog {
        this.playDrawableResId = playDrawableResId
        return this
    }

    fun setSubjectString(subject: String): VideoDialog {
        this.subject = subject
        return this
    }

    fun setSubjectTextColorResId(subjectColorResId: Int): VideoDialog {
        this.subjectColor = subjectColorResId
        return this
    }

    fun setChapterString(chapter: String): VideoDialog {
        this.chapter = chapter
        return this
    }

    fun setPreviewClickCallback(previewClickCallback: () -> Unit): VideoDialog {
        this.previewClickCallback = previewClickCallback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the first missing value is reported, in this order: if both subject and chapter are
        // null, the message is "Subject is Required".
        val errorMessage = when {
            previewBitmap == null -> "Preview Bitmap is Required"
            playDrawableResId == null -> "Play Button Drawable resource should be defined"
            subject == null -> "Subject is Required"
            subjectColor == null -> "Subject Text Color is Required"
            chapter == null -> "Chapter is Required"
            previewClickCallback == null -> "Preview Click Callback is Required"
            else -> null
        }

        // A dialog the system recreates (after a rotation or process death) comes back without
        // these values, as they live only in fields: it closes.
        if (errorMessage != null && savedInstanceState != null) return dismiss()

        // When the dialog is created for the first time, a missing value throws and stops the
        // dialog from opening.
        errorMessage?.let {
            throw IllegalStateException(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetVideoDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivVideoThumbnail?.setImageBitmap(previewBitmap)
        // These !! rely on onCreate's check having passed.
        binding?.ivVideoPlay?.setImageResource(playDrawableResId!!)
        binding?.tvSubject?.text = subject
        binding?.tvSubject?.setTextColor(ContextCompat.getColor(view.context, subjectColor!!))
        binding?.tvChapter?.text = chapter

        // Only the play button triggers the callback; the thumbnail has no click handler.
        binding?.ivVideoPlay?.setClickListener {
            previewClickCallback?.invoke()
        }
    }

    /**
     * The base sheet uses these views for its background and main content; each null return means
     * this layout has no such view.
     */
    override fun getBackgroundColorView(view: View): View = binding!!.vBackgroundColor
    override fun getVioletBackgroundView(view: View): View = binding!!.vBackgroundViolet
    override fun getOrangeBackgroundView(view: View): View = binding!!.vBackgroundOrange
    override fun getMainView(view: View): View = binding!!.clMain
    override fun getCongratulationsView(view: View): View? = null
    override fun getSubjectBackgroundImageView(view: View): ImageView? = null
    override fun getDialogBackgroundView(view: View): DialogBackgroundView? = null
    override fun getImageBadgeView(view: View): ImageView? = null
    override fun getImageBadgeBackView(view: View): ImageView? = null
    override fun getKonfettiView(view: View): KonfettiView? = null
}
