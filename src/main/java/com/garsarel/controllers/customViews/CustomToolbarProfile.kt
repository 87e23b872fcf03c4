/*
 * Builds a toolbar with a back button, a heading, a menu-icon button and a profile picture,
 * inflated into this view from a generated binding. Taps on the three clickable parts are wired
 * once in the initializer to nullable callback fields. Either setUp overload later fills in the
 * text, images and callbacks. The profile picture is set from a drawable id or a URL through an
 * injected ImageLoader, which the initializer populates before any setUp call can run.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.databinding.ViewCustomToolbarProfileBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener
import javax.inject.Inject

class CustomToolbarProfile(context: Context, attrs: AttributeSet? = null) :
    AbstractToolbar(context, attrs) {

    /**
     * With attachToParent true, the inflated layout is added as a child of this toolbar, so the
     * binding's views are already on screen.
     */
    private val binding =
        ViewCustomToolbarProfileBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The click handlers in init read these fields at tap time, not at wiring time, so callbacks
     * set by a later setUp take effect and a second setUp replaces them; a null field makes the
     * tap do nothing.
     */
    private var onBackButtonClick: (() -> Unit)? = null
    private var onMenuItemClick: (() -> Unit)? = null
    private var onCompleteViewClick: (() -> Unit)? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        binding.ibBackButton.setClickListener { onBackButtonClick?.invoke() }
        binding.ibMenuItem.setClickListener { onMenuItemClick?.invoke() }
        binding.clProfile.setClickListener { onCompleteViewClick?.invoke() }
        // imageLoader is lateinit and only set here; it runs during construction, so it is ready
        // before either setUp loads a profile image.
        GarsaRelApp.mainComponent.inject(this)
    }

    private fun setHeading(headingText: String) {
        binding.tvHeading.text = headingText
    }

    private fun setMenuItemImageResource(imageResource: Int) {
        binding.ibMenuItem.setImageResource(imageResource)
    }

    private fun setProfileImageResource(imageResource: Int) {
        imageLoader.load(imageResource, binding.ivProfilePic)
    }

    /**
     * A null URL and a failed load both end on R.drawable.ic_avatar_1; the callback's boolean
     * reports whether loading succeeded.
     */
    private fun setProfileImageResource(imageResource: String?) {
        if (imageResource != null)
            imageLoader.loadWithoutCache(imageResource, binding.ivProfilePic) {
                // Fall back to the default avatar when loading fails
                if(!it){
                    binding.ivProfilePic.setImageResource(R.drawable.ic_avatar_1)
                }
            }
        else
            binding.ivProfilePic.setImageResource(R.drawable.ic_avatar_1)
    }

    /**
     * The drawable ids are passed on as given, including the default 0. Unlike the URL overload,
     * this one never changes the menu button's clickability.
     */
    fun setUp(
        headingText: String,
        @DrawableRes menuItemImageResource: Int = 0,
        @DrawableRes profileImageResource: Int = 0,
        onBackButtonClickListener: () -> Unit,
        onMenuItemClickListener: (() -> Unit)? = null,
        onCompleteViewClickListener: (() -> Unit)? = null
    ) {
        setHeading(headingText)
        setMenuItemImageResource(menuItemImageResource)
        setProfileImageResource(profileImageResource)

        onBackButtonClick = onBackButtonClickListener
        onMenuItemClick = onMenuItemClickListener
        onCompleteViewClick = onCompleteViewClickListener
    }

    fun setUp(
        headingText: String,
        @DrawableRes menuItemImageResource: Int = 0,
        profileImageUrl: String?,
        onBackButtonClickListener: () -> Unit,
        onMenuItemClickListener: (() -> Unit)? = null,
        onCompleteViewClickListener: (() -> Unit)? = null
    ) {
        setHeading(headingText)
        setMenuItemImageResource(menuItemImageResource)
        setProfileImageResource(profileImageUrl)

        onBackButtonClick = onBackButtonClickListener
        onMenuItemClick = onMenuItemClickListener
        // The menu button is made non-clickable only when a whole-view listener is supplied;
        // without one, its clickability is left as it was.
        if (onCompleteViewClickListener != null) binding.ibMenuItem.isClickable = false
        onCompleteViewClick = onCompleteViewClickListener
    }
}
