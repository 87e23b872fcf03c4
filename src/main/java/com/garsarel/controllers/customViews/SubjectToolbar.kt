/*
 * Concrete subject-screen toolbar that inflates its own layout and wires headings, click handlers
 * and a background image into it. In setUp, the live flag decides whether the two subheadings go
 * to a separate chapter-lesson view or into the inner toolbar. The exposed background view is the
 * one a caller can pass to updateBackground for the scroll fade.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garsarel.R
import com.garsarel.databinding.ViewSubjectToolbarBinding
import com.garsarel.util.extensions.hideInstantly

class SubjectToolbar(context: Context, attrs: AttributeSet? = null) :
        SubjectAbstractToolbar(context, attrs) {
        /**
         * Inflating with attachToRoot true adds the layout as this frame's child, so the binding's
         * views exist before setUp runs.
         */
        val binding: ViewSubjectToolbarBinding = ViewSubjectToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        fun setUp(
                isLiveEnabled: Boolean,
                headingText: String,
                subHeadingText: String,
                subHeadingText2: String,
                onBackButtonClickListener: (() -> Unit),
                onMenuItemClickListener: (() -> Unit)? = null,
                onSubHeadingClick: (() -> Unit)? = null,
                onSubHeading2Click: (() -> Unit)? = null,
        ) {
                // In live mode the inner toolbar gets only the heading, the search icon and the
                // handlers, while both subheadings are shown by ccvChapterLesson.
                if (isLiveEnabled) {
                        binding.subjectCtToolbar.setUp(
                                headingText = headingText,
                                menuItemImageResource = R.drawable.ic_search,
                                onMenuItemClickListener = onMenuItemClickListener,
                                onBackButtonClickListener = onBackButtonClickListener
                        )
                        // A lambda is passed even when onSubHeadingClick is null, so a click then
                        // does nothing.
                        binding.ccvChapterLesson.setSubOne(subHeadingText) {
                                onSubHeadingClick?.invoke()
                        }
                        binding.ccvChapterLesson.setSubTwo(subHeadingText2) {
                                onSubHeading2Click?.invoke()
                        }
                }else{
                        // Otherwise ccvChapterLesson is hidden and the inner toolbar shows the
                        // subheadings and takes their click handlers itself.
                        binding.ccvChapterLesson.hideInstantly()
                        binding.subjectCtToolbar.setUp(
                                headingText = headingText,
                                subHeadingText = subHeadingText,
                                subHeadingText2 = subHeadingText2,
                                menuItemImageResource = R.drawable.ic_search,
                                onMenuItemClickListener = onMenuItemClickListener,
                                onBackButtonClickListener = onBackButtonClickListener,
                                onSubHeadingClick = onSubHeadingClick,
                                onSubHeading2Click = onSubHeading2Click
                        )
                }

        }
        fun setSubjectBgImage(image: BackgroundComponent) {
                binding.ivSubjectTopic.addBackgroundComponents(listOf(image))
        }

        /**
         * The property's getter would map to getSubjectBgIv on the JVM and clash with the function
         * below; JvmName renames it, and both return ivSubjectTopic.
         */
        val subjectBgIv: CustomBackgroundView
                @JvmName("subjectBgIvValue") get() = getSubjectBgIv()

        fun getSubjectBgIv(): CustomBackgroundView {
                return binding.ivSubjectTopic
        }
}
