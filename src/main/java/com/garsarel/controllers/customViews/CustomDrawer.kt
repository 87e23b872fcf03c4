/*
 * A full-screen overlay that slides a navigation panel in from the left over a dim backdrop,
 * showing the user's avatar and name above a list of navigation items. The host calls setupNavBar
 * to fill the panel and register the avatar, name and item actions, then showDrawer to open it.
 * Those actions run only after the slide-out animation ends, while the coding school button fires
 * at once. The panel's translationX, the overlay's visibility and its background colour are the
 * state that showDrawer and hideDrawer move between.
 */
package com.garsarel.controllers.customViews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.databinding.ViewCustomDrawerBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.animateBackgroundColor
import com.garsarel.util.extensions.setClickListener
import javax.inject.Inject
import org.jetbrains.anko.setBackgroundColorResource

class CustomDrawer(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * How far left the panel is shifted when hidden. It is read from resources on first use.
     */
    val drawerWidth by lazy { context.resources.getDimension(R.dimen.drawer_width) }
    private val openCloseAnimDuration = 250L
    val binding: ViewCustomDrawerBinding
    /**
     * Property initializers run before init, so the adapter is always built with true; only
     * adjustToInternetConnectionStatus changes it later.
     */
    var isInternetConnected = true

    private var codingSchoolCallback: (() -> Unit)? = null

    fun setCodingSchoolCallback(onCodingSchoolClicked: () -> Unit) {
        codingSchoolCallback = onCodingSchoolClicked
    }

    private var onAvatarClickListener: (() -> Unit)? = null
    private var onNameClickListener: (() -> Unit)? = null

    init {
        // Must come before any avatar load, because setupNavBar and updateProfilePicture use
        // imageLoader.
        GarsaRelApp.mainComponent.inject(this)
        binding = ViewCustomDrawerBinding.inflate(LayoutInflater.from(context), this, true)
        // Matches the colour that showDrawer fades the backdrop to.
        setBackgroundColorResource(R.color.black_alpha_20)
        with(binding.rvNavList) {
            adapter = NavItemAdapter(isInternetConnected, mutableListOf())
        }
        setListeners()
    }

    private fun setListeners() {
        binding.ibClose.setClickListener {
            hideDrawer()
        }
        // Registering even a null listener makes the panel clickable. Taps inside it are then
        // consumed and don't reach the overlay's own listener below, which closes the drawer.
        binding.clRoot.setOnClickListener(null)
        setClickListener {
            hideDrawer()
        }
        binding.ibProfile.setClickListener {
            onItemClick(onAvatarClickListener)
        }
        binding.llNameContainer.setClickListener {
            onItemClick(onNameClickListener)
        }
        // Unlike the avatar, name and item actions, this callback runs right away while the panel
        // is still sliding out.
        binding.btnCodingSchool.setOnClickListener {
            hideDrawer()
            codingSchoolCallback?.invoke()
        }
    }

    /**
     * course is accepted but not shown. Only one of the two avatar views is visible, and the image
     * loads into that one.
     */
    fun setupNavBar(
        useIrregularImageView: Boolean, avatarResourceUrl: String, name: String,
        course: String, avatarClickListener: () -> Unit, nameClickListener: () -> Unit,
        navItemList: List<NavItemUiModel>) {

        if (useIrregularImageView) {
            binding.ibProfile.visibility = View.INVISIBLE
            binding.ibProfileIrregular.visibility = View.VISIBLE
        } else {
            binding.ibProfile.visibility = View.VISIBLE
            binding.ibProfileIrregular.visibility = View.INVISIBLE
        }

        // Bypasses the cache so a changed avatar at the same URL is fetched again. If the load
        // fails, the bundled ic_avatar_1 is shown instead.
        imageLoader.loadWithoutCache(avatarResourceUrl, if (useIrregularImageView) binding.ibProfileIrregular else binding.ibProfile) { isLoaded ->
            if (!isLoaded) {
                imageLoader.load(R.drawable.ic_avatar_1, if (useIrregularImageView) binding.ibProfileIrregular else binding.ibProfile)
            }
        }
        binding.tvName.text = name

        onAvatarClickListener = avatarClickListener
        onNameClickListener = nameClickListener

        // Each item's click closes the drawer first and runs the item's action afterwards
        val newNavItemList = navItemList.map { model -> model.copy(onClickListener = onClickListener@{ onItemClick(model.onClickListener) }) }.toMutableList()
        (binding.rvNavList.adapter as NavItemAdapter).updateList(newNavItemList)
    }

    /**
     * Items go to the adapter as given, so their clicks are not wrapped to close the drawer first
     * as setupNavBar does.
     */
    fun updateList(filter: List<NavItemUiModel>) {
        (binding.rvNavList.adapter as NavItemAdapter).updateList(filter)
    }

    /**
     * Repeats setupNavBar's avatar and name update but leaves the listeners and the list
     * untouched.
     */
    fun updateProfilePicture(useIrregularImageView: Boolean, avatarResourceUrl: String,
                             name: String, course: String) {
        if (useIrregularImageView) {
            binding.ibProfile.visibility = View.INVISIBLE
            binding.ibProfileIrregular.visibility = View.VISIBLE
        } else {
            binding.ibProfile.visibility = View.VISIBLE
            binding.ibProfileIrregular.visibility = View.INVISIBLE
        }

        imageLoader.loadWithoutCache(avatarResourceUrl, if (useIrregularImageView) binding.ibProfileIrregular else binding.ibProfile) { isLoaded ->
            if (!isLoaded) {
                imageLoader.load(R.drawable.ic_avatar_1, if (useIrregularImageView) binding.ibProfileIrregular else binding.ibProfile)
            }
        }
        binding.tvName.text = name
    }

    fun showDrawer() {
        // The panel is placed off-screen before it becomes visible, so it never appears in the
        // open position before animating.
        binding.clRoot.translationX = drawerWidth*(-1)
        visibility = View.VISIBLE
        // Clearing the listener before starting stops a pending hide's end callback from setting
        // the overlay to GONE after it has reopened.
        binding.clRoot.animate().setListener(null).translationX(0f).setDuration(openCloseAnimDuration).start()
        animateBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent),
            ContextCompat.getColor(context, R.color.black_alpha_20),
            openCloseAnimDuration)
    }

    /**
     * onClose runs only when the slide-out finishes, after the overlay is GONE and the panel is
     * reset off-screen.
     */
    private fun hideDrawer(onClose: (() -> Unit)? = null) {
        binding.clRoot.animate().translationX(drawerWidth*(-1)).setListener(null).setDuration(openCloseAnimDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    binding.clRoot.translationX = drawerWidth*(-1)
                    if (onClose != null) {
                        onClose.invoke()
                    }
                }
            }).start()
        animateBackgroundColor(ContextCompat.getColor(context, R.color.black_alpha_20),
            ContextCompat.getColor(context, android.R.color.transparent),
            openCloseAnimDuration)
    }

    /**
     * Defers the action until the drawer has closed, about 250 ms. A null action just closes it.
     */
    private fun onItemClick(action: (() -> Unit)?) {
        hideDrawer(action)
    }

    /**
     * Stores the flag and forwards it so the list can update its items.
     */
    fun adjustToInternetConnectionStatus(isInternetConnected: Boolean) {
        this.isInternetConnected = isInternetConnected
        (binding.rvNavList.adapter as NavItemAdapter).adjustToInternetConnectionStatus(isInternetConnected)
    }
}
