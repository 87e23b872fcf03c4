/*
 * Shows a bottom sheet of share targets in a two-column grid and turns a tapped option into an
 * Intent aimed at one messaging, social or email app. onCreate builds the adapter from shareModels
 * and itemCallback, onCreateView inflates the binding, and onViewCreated attaches the grid. The
 * binding must exist before the background-view getters or the lazy gesture detector are used.
 * Touch and back-key events on the dialog window are rerouted through a swipe detector and a
 * dismiss handler. The companion offers a separate path that skips the sheet and opens the system
 * chooser with a plain-text message.
 */
package com.garsarel.controllers.dialogs

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SEND
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.garsarel.R
import com.garsarel.controllers.customViews.DialogBackgroundView
import com.garsarel.controllers.dialogs.adapters.ShareDialogAdapter
import com.garsarel.data.api.response.Learner
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.BottomSheetShareDialogBinding
import com.garsarel.util.AppAnalytics
import com.garsarel.util.Constants
import com.garsarel.util.extensions.trackEvents
import nl.dionsegijn.konfetti.KonfettiView

class ShareDialog : BaseBottomSheetDialog() {

  companion object {

    /**
     * Each link is picked once, when the companion is initialised, from Constants.IS_DEBUG; the
     * other six links follow the same rule.
     */
    private val EMAIL_APP_LINK =
      if (Constants.IS_DEBUG) "https://share-links.example/emailDebug" else "https://share-links.example/email"

    private val SMS_APP_LINK =
      if (Constants.IS_DEBUG) "https://share-links.example/smsDebug" else "https://share-links.example/sms"

    private val TWITTER_APP_LINK =
      if (Constants.IS_DEBUG) "https://share-links.example/twitterDebug" else "https://share-links.example/twitter"

    private val WHATSAPP_APP_LINK =
      if (Constants.IS_DEBUG) "https://share-links.example/whatsAppDebug" else "https://share-links.example/whatsApp"

    private val INSTAGRAM_APP_LINK =
      if (Constants.IS_DEBUG) "https://share-links.example/instagramDebug" else "https://share-links.example/instagram"

    private val MESSENGER_APP_LINK =
      if (Constants.IS_DEBUG) "https://share-links.example/messengerDebug" else "https://share-links.example/messenger"

    private val FACEBOOK_APP_LINK =
      if (Constants.IS_DEBUG) "https://share-links.example/facebookDebug" else "https://share-links.example/facebook"

    /**
     * Option ids compared against ShareDialogModel.uniqueId in itemCallback; an id outside 1 to 7
     * matches no branch.
     */
    private const val ID_SMS = 1
    private const val ID_MESSENGER = 2
    private const val ID_WHATSAPP = 3
    private const val ID_FACEBOOK = 4
    private const val ID_EMAIL = 5
    private const val ID_TWITTER = 6
    private const val ID_INSTAGRAM = 7

    /**
     * Logs the share to analytics, then opens the system chooser with the subject and
     * customer-care message; it needs only a Context, not a shown dialog.
     */
    fun showInstance(
      context: Context,
      spHelper: SPHelper,
      appAnalytics: AppAnalytics
    ) {
      appAnalytics.trackAdjust("ADJUST_SHARE_EVENT_TOKEN")

      val shareTitle = context.getString(R.string.share_subject)
      val shareMessage = context.getString(
            R.string.share_message,
            spHelper.getNigeriaCustomerCareNumber()
          )

      val currentUserProfile: Learner? = spHelper.user
      // With no stored user the event carries -1 as Learner_Id.
      val learnerId: Long = currentUserProfile?.id ?: -1L
      val shareParams = Bundle()
      shareParams.putLong("Learner_Id", learnerId)
      context.trackEvents("app_share", shareParams, true, false)

      val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_SUBJECT, shareTitle)
        putExtra(Intent.EXTRA_TEXT, shareMessage)
        type = "text/plain"
      }
      context.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }
  }

  /**
   * Builds an Intent for the tapped model by its uniqueId and launches it from the host activity;
   * app-specific intents name their target app with setPackage.
   */
  private var itemCallback: (ShareDialogModel) -> Unit = {
    val appText = it.displayText
    var shareIntent: Intent? = null
    when(it.uniqueId){
      ID_SMS -> {
        shareIntent = Intent(ACTION_VIEW)
        shareIntent.data = Uri.parse("sms:")
        // sms_body pre-fills the message text in the SMS app opened by the sms: URI.
        shareIntent.putExtra("sms_body", SMS_APP_LINK)
      }
      ID_MESSENGER -> {
        shareIntent = Intent(ACTION_SEND).apply {
          putExtra(Intent.EXTRA_TEXT, MESSENGER_APP_LINK)
          type = "text/plain"
          setPackage("com.facebook.orca")
        }
      }
      ID_WHATSAPP -> {
        shareIntent = Intent(ACTION_SEND).apply {
          type = "text/plain"
          setPackage("com.whatsapp")
          putExtra(Intent.EXTRA_TEXT, WHATSAPP_APP_LINK)
        }
      }
      ID_FACEBOOK -> {
        shareIntent = Intent(ACTION_SEND).apply {
          putExtra(Intent.EXTRA_TEXT, FACEBOOK_APP_LINK)
          type = "text/plain"
          setPackage("com.facebook.katana")
        }
      }
      ID_EMAIL -> {
        // Uri.Builder percent-encodes the subject and body, giving mailto:?subject=...&body=...;
        // ACTION_SENDTO with a mailto URI lets only email apps answer.
        val emailUri = Uri.parse("mailto:").buildUpon()
          .appendQueryParameter("subject", getString(R.string.share_subject))
          .appendQueryParameter("body", EMAIL_APP_LINK)
          .build()
        shareIntent =  Intent(ACTION_SENDTO, emailUri)
      }
      ID_INSTAGRAM -> {
        shareIntent = Intent(ACTION_SEND).apply {
          type = "text/plain"
          setPackage("com.instagram.android")
          putExtra(Intent.EXTRA_TEXT, INSTAGRAM_APP_LINK)
        }
      }
      ID_TWITTER -> {
        shareIntent = Intent(ACTION_SEND).apply {
          type = "text/plain"
          setPackage("com.twitter.android")
          putExtra(Intent.EXTRA_TEXT, TWITTER_APP_LINK)
        }
      }
    }

    try {
      // NEW_TASK lets the target app start in its own task. When the named package is not
      // installed, startActivity throws and the catch shows a toast naming appText.
      shareIntent?.addFlags(FLAG_ACTIVITY_NEW_TASK)
      // If the fragment is detached, activity is null and nothing launches.
      activity?.startActivity(shareIntent)
    } catch (e: Exception) {
      Toast.makeText(
        context,
        getString(R.string.app_not_installed, appText),
        Toast.LENGTH_LONG
      ).show()
    }
  }

  private var shareModels: List<ShareDialogModel>? = null

  private var shareAdapter: ShareDialogAdapter? = null

  var binding: BottomSheetShareDialogBinding? = null

  /**
   * Built lazily on the first touch, so it captures whichever binding views exist then;
   * filterNotNull drops any that are absent.
   */
  private val customGestureDetector: CustomGestureDetector by lazy {
    CustomGestureDetector(
      this, listOf(
        binding?.clMain,
        binding?.vBackgroundOrange,
        binding?.vBackgroundViolet
      ).filterNotNull()
    )
  }

  private val gestureDetector: GestureDetector by lazy {
    // Uses customGestureDetector as the listener for the platform GestureDetector.
    GestureDetector(activity, customGestureDetector)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Route touches through the swipe detector and close the sheet on back
    dialog?.window?.callback = object : WindowCallbackWrapper() {
      // onActionUp runs before the detector sees the UP event. For any non-null event the
      // detector's result is returned and the wrapped dispatch is not called.
      override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
          if (event.action == MotionEvent.ACTION_UP) {
            customGestureDetector.onActionUp()
          }
          return gestureDetector.onTouchEvent(event)
        }
        return super.dispatchTouchEvent(event)
      }

      override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only the UP of the back key dismisses and is consumed; the DOWN passes to the wrapped
        // callback.
        if (event?.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
          dismiss()
          return true
        }
        return super.dispatchKeyEvent(event)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // shareModels must be non-null by now, otherwise creation fails with IllegalStateException.
    if (shareModels == null) {
      throw IllegalStateException("List of share models is Required")
    }
    shareAdapter = ShareDialogAdapter(shareModels!!, itemCallback)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = BottomSheetShareDialogBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Two columns: seven options lay out as four rows, the last holding one.
    val layoutManager = GridLayoutManager(context, 2)
    binding?.rvShareOptions?.layoutManager = layoutManager
    binding?.rvShareOptions?.adapter = shareAdapter!!
    appAnalytics.trackEvent("Share_Button")
  }

  /**
   * These getters use binding!!, so they are valid only after onCreateView has inflated the
   * binding.
   */
  override fun getBackgroundColorView(view: View): View = binding!!.vBackgroundColor

  override fun getVioletBackgroundView(view: View): View = binding!!.vBackgroundViolet

  override fun getOrangeBackgroundView(view: View): View = binding!!.vBackgroundOrange

  override fun getMainView(view: View): View = binding!!.clMain

  /**
   * This sheet returns null for the celebration, badge and confetti views it does not provide.
   */
  override fun getCongratulationsView(view: View): View? = null

  override fun getDialogBackgroundView(view: View): DialogBackgroundView? = null

  override fun getImageBadgeBackView(view: View): ImageView? = null

  override fun getImageBadgeView(view: View): ImageView? = null

  override fun getKonfettiView(view: View): KonfettiView? = null

  override fun getSubjectBackgroundImageView(view: View): ImageView? = null
}
