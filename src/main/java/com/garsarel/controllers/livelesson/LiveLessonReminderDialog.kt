/*
 * Shows a dialog with a live lesson's banner, subject, grade, start time, topic, HTML description
 * and tutor, plus a remind-me button. onCreate sizes the window, fills every view from the lesson
 * and grade, loads both images asynchronously with Coil, and picks the button's look from
 * liveLesson.registered. Tapping the button switches it to the disabled look and then calls
 * onRemindMeClick. enableButton is public, so a caller can put the enabled look back later.
 */
package com.garsarel.controllers.livelesson

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.garsarel.R
import com.garsarel.controllers.dashboard.dialogs.BaseDialog
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.databinding.DialogLiveLessonReminderBinding
import com.garsarel.util.extensions.ContextExtensionUtils

class LiveLessonReminderDialog(
    context: Context,
    private val grade: Grade,
    private val liveLesson: LiveLesson,
    private val onRemindMeClick: () -> Unit = {},
) : BaseDialog(context) {

    // Lazy, so onCreate and the two button-state methods all share one inflated binding.
    private val viewBinding by lazy { DialogLiveLessonReminderBinding.inflate(layoutInflater) }

    // Only the text, icon and tint change here. The click listener set in onCreate stays attached
    // in both states.
    fun enableButton() {
        viewBinding.tvRemindMe.setText(R.string.remind_me)
        viewBinding.ivRemindMe.visibility = View.VISIBLE
        viewBinding.llRemindMe.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.purple_7B7FDA))
    }

    private fun disableButton() {
        viewBinding.tvRemindMe.setText(R.string.we_ll_remind_you)
        viewBinding.ivRemindMe.visibility = View.GONE
        viewBinding.llRemindMe.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_AFB1B6))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dm = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(dm)

        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(viewBinding.root)
        // Touches outside the dialog do not close it, so it is closed through btnClose or the back
        // action.
        setCanceledOnTouchOutside(false)
        // Called after setContentView so the dialog spans the full width and its height wraps the
        // content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The lesson description is read as HTML and wrapped in a body with justified alignment
        // before it is turned into styled text.
        val liveLessonDescriptionSpanned =
            Html.fromHtml("<body style=text-align:justify;>${liveLesson.description}</body>")

        viewBinding.btnClose.setOnClickListener { dismiss() }
        viewBinding.llRemindMe.setOnClickListener {
            disableButton()
            onRemindMeClick.invoke()
        }
        Coil.imageLoader(viewBinding.ivBanner.context).enqueue(
            ImageRequest.Builder(viewBinding.ivBanner.context)
                .data(liveLesson.banner)
                .target(viewBinding.ivBanner)
                .build()
        )
        viewBinding.tvSubjectAndGrade.text = "${liveLesson.subject.name}  •  ${grade.display_name}"
        // startDate is asserted non-null, so a lesson without a start date throws here. Callers
        // must pass a lesson that has one.
        viewBinding.tvStartTime.text =
            ContextExtensionUtils.getPresentationTime(
                viewBinding.root.resources,
                liveLesson.startDate!!
            )
        viewBinding.tvTopic.text = liveLesson.topic
        viewBinding.tvDescription.setText(
            liveLessonDescriptionSpanned
        )
        viewBinding.tvTutorName.text = liveLesson.tutor.fullName
        Coil.imageLoader(viewBinding.ivTutorAvatar.context).enqueue(
            ImageRequest.Builder(viewBinding.ivTutorAvatar.context)
                .data(liveLesson.tutor.avatar)
                .target(viewBinding.ivTutorAvatar)
                .build()
        )

        // The starting state mirrors registration: an already registered lesson opens with the
        // disabled look.
        if (liveLesson.registered) disableButton()
        else enableButton()
    }
}
