/*
 * Shows the avatar choices in a two-column grid under a custom toolbar. The pick is passed back
 * through the shared EditProfileFragment.selectedAvatarAssetPath, and the stored path decides
 * which item starts selected. Save copies the adapter's selection into that field and goes back,
 * while the back button leaves the field untouched. The binding set in onCreateView is what
 * onViewCreated configures, and the adapter is built there before the toolbar handlers and the
 * list use it.
 */
package com.garsarel.controllers.profile.chooseAvatar

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.profile.profileEdit.EditProfileFragment
import com.garsarel.databinding.FragmentChooseAvatarBinding
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.toDrawableUri

class ChooseAvatarFragment : BaseFragment() {

    companion object {
        fun newInstance() = ChooseAvatarFragment().apply {
            // The arguments are empty because the screen takes no parameters and reads its
            // starting state from EditProfileFragment.
            arguments = Bundle()
        }
    }

    private lateinit var adapter: ChooseAvatarAdapter

    var binding: FragmentChooseAvatarBinding? = null

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentChooseAvatarBinding.inflate(layoutInflater)
            .apply { binding = this }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These are asset URIs in display order. An item's position here is also its adapter
        // index, which the save handler maps back to a path.
        val avatars = listOf(
            "file:///android_asset/avatars/ic_lion.png",
            "file:///android_asset/avatars/ic_zebra.png",
            "file:///android_asset/avatars/ic_wild_cat.png",
            "file:///android_asset/avatars/ic_rhino.png",
            "file:///android_asset/avatars/ic_red_bird.png",
            "file:///android_asset/avatars/ic_blue_bird.png",
            "file:///android_asset/avatars/ic_monkey.png",
            "file:///android_asset/avatars/ic_giraffe.png",
            "file:///android_asset/avatars/ic_raccoon.png",
            "file:///android_asset/avatars/ic_elephant.png",
            "file:///android_asset/avatars/ic_snake.png",
            "file:///android_asset/avatars/ic_hippo.png",
            "file:///android_asset/avatars/ic_specie.png",
            "file:///android_asset/avatars/ic_rabbit.png",
            "file:///android_asset/avatars/ic_black_african_male.png",
            "file:///android_asset/avatars/ic_black_african_female.png"
        )

        // indexOf gives -1 when no path is stored or the path matches none of these URIs, so the
        // grid starts with nothing checked.
        val selectedAvatarPos =
            avatars.indexOf(EditProfileFragment.selectedAvatarAssetPath ?: "")

        adapter = ChooseAvatarAdapter(
            selectedAvatarPos,
            avatars
        )

        binding?.apply {

            ctToolbar.setMargin(requireActivity().getStatusBarHeight())

            ctToolbar.setUp(headingTextResId = R.string.choose_avatar_toolbar_title,
                menuTextResId = R.string.save_text,
                onBackButtonClickListener = { onBackPressed() },
                onMenuItemClickListener = {
                    if (adapter.selectedPos > -1) {
                        // This only runs when an item is selected. With selectedPos at -1 the
                        // earlier path is kept, and the screen still pops.
                        EditProfileFragment.selectedAvatarAssetPath =
                            avatars[adapter.selectedPos]
                    }
                    onBackPressed()
                })

            nsvProfileEdit.linkToolbar(ctToolbar)

            with(rvAvatar) {
                // Two columns means positions 0 and 1 form the top row, which the decoration below
                // pads.
                layoutManager = GridLayoutManager(requireActivity(), 2)
                adapter = this@ChooseAvatarFragment.adapter
            }

            // Keeps up to as many detached item views as there are avatars, so items scrolled off
            // screen can come back without going through the shared recycled pool.
            rvAvatar.setItemViewCacheSize(avatars.count())

            rvAvatar.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    val itemPosition = parent.getChildAdapterPosition(view)

                    // The top row is pushed below the status bar and toolbar plus 10dp. Every
                    // later row, such as positions 2 and 3, gets a 50dp gap above it. A view whose
                    // adapter position is unknown (-1) also gets 50dp.
                    if (itemPosition == 0 || itemPosition == 1) {
                        outRect.top = requireActivity().getStatusBarHeight() +
                                ContextExtensionUtils.getToolBarHeight(requireActivity()) +
                                ContextExtensionUtils.dpToPixel(requireActivity(), 10)
                    } else {
                        outRect.top = ContextExtensionUtils.dpToPixel(requireActivity(), 50)
                    }
                }
            })

            // Adds one background image, made by turning a drawable resource into a URI, to the
            // background view behind the list.
            cbvProfileEdit.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        R.drawable.bg_comp_choose_avatar.toDrawableUri(this@ChooseAvatarFragment),
                        295,
                        428,
                        1f,
                        0f
                    )
                )
            )
        }
    }

    /**
     * Returns whatever popStackIfPossible reports, and both toolbar actions leave the screen
     * through here.
     */
    override fun onBackPressed(): Boolean {
        return popStackIfPossible()
    }

}
