/*
 * Feeds a grid of avatar images, loaded from path strings through an injected ImageLoader, and
 * tracks one selected position. A tap goes from the ViewHolder's click listener back to the
 * adapter. The adapter moves selectedPos and asks for the old and new rows to be rebound. Each
 * bind then shows the check mark and full colour on the selected item, and hides the check and
 * greys out the rest.
 */
package com.garsarel.controllers.profile.chooseAvatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.GarsaRelApp
import com.garsarel.databinding.ListItemChooseAvatarBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.hide
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setSaturation
import com.garsarel.util.extensions.show
import javax.inject.Inject

/**
 * The owning fragment reads selectedPos to learn the pick and treats -1 as no selection.
 */
class ChooseAvatarAdapter(var selectedPos: Int,
                          val drawableResPath: List<String>
) : RecyclerView.Adapter<ChooseAvatarAdapter.ViewHolder>() {

    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        // Fills imageLoader when the adapter is built, before onCreateViewHolder hands it to each
        // holder.
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemChooseAvatarBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding, imageLoader)
    }

    override fun getItemCount(): Int {
        return drawableResPath.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Tapping item 5 while item 2 is selected rebinds item 2 as unselected and then item 5 as
        // selected.
        holder.bindView(drawableResPath[position], position == selectedPos) {
            notifyItemChanged(selectedPos)
            selectedPos = position
            notifyItemChanged(selectedPos)
        }
    }

    class ViewHolder(val binding: ListItemChooseAvatarBinding,
                     val imageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(drawableResPath: String,
                     isSelected: Boolean,
                     callback: () -> Unit
        ) {

            with(binding) {

                imageLoader.load(drawableResPath, ivAvatar)

                // Reads the check mark as the reused view left it, so only a change from that
                // state is applied.
                val isChecked = ivCheck.isVisible

                // A selected item that already shows its check mark is left as it is
                if (!isSelected || !isChecked) {
                    if (isSelected && !isChecked) {
                        ivCheck.show()
                        ivAvatar.setSaturation(1f)
                    } else if (!isSelected && isChecked) {
                        ivCheck.hide()
                        ivAvatar.setSaturation(0f)
                    } else {
                        if (isSelected) {
                            ivCheck.isVisible = true
                            ivAvatar.setSaturation(1f)
                        } else {
                            ivCheck.isVisible = false
                            ivAvatar.setSaturation(0f)
                        }
                    }
                }

                // The listener is replaced on every bind, so the callback carries the position
                // from the latest bind.
                itemView.setClickListener {
                    callback()
                }

            }
        }
    }

}
