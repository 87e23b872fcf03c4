/*
 * Builds the dashboard home screen: it shows the subject grid, resume and recommended quests, live
 * lessons, a rotating banner pager, shortcut tiles, the subscribe and share entry points and a
 * video decryption progress card. Data arrives from several view models through LiveData
 * observers. Most of these observers are registered in onViewCreated, and onResume triggers fresh
 * requests. Clicks go through a shared offline check that shows a no-internet bottom sheet instead
 * of navigating. A billing client connects once per fragment instance and acknowledges any
 * purchased but unacknowledged subscriptions, then recreates the activity. The fragment must be
 * created through getInstance, because onViewCreated reads its grade from the arguments.
 */
package com.garsarel.controllers.dashboard.home

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bumptech.glide.Glide
import com.garsarel.BuildConfig
import com.garsarel.R
import com.garsarel.chat.network.NetworkRequest
import com.garsarel.controllers.askQuestion.typeQuestion.TypeQuestionActivity
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.chat.home.ChatHomeActivity
import com.garsarel.controllers.chat.tutor.ChatTutorViewModel
import com.garsarel.controllers.customViews.CustomBackgroundView
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.dashboard.DashboardBaseFragment
import com.garsarel.controllers.dashboard.DashboardViewModel
import com.garsarel.controllers.dashboard.SubjectAdapter
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import com.garsarel.controllers.dashboard.dialogs.ChooseClassDialog
import com.garsarel.controllers.dashboard.videoLibrary.adapter.JourneyAdapter
import com.garsarel.controllers.dashboard.videoLibrary.adapter.QuestAdapter
import com.garsarel.controllers.dashboard.videoLibrary.adapter.VideoAdapter
import com.garsarel.controllers.dashboard.videoLibrary.adapter.VideoItemViewType
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.dialogs.ShareDialog
import com.garsarel.controllers.exam.ExamActivity
import com.garsarel.controllers.livelesson.LiveLessonReminderDialog
import com.garsarel.controllers.livelesson.activities.LiveLessonsActivity
import com.garsarel.controllers.livelesson.adapters.LiveLessonAdapter
import com.garsarel.controllers.notification.NotificationActivity
import com.garsarel.controllers.notification.NotificationActivityViewModel
import com.garsarel.controllers.profile.parentinfo.ParentInfoActivity
import com.garsarel.controllers.recentlyWatched.RecentlyWatchedActivity
import com.garsarel.controllers.search.SearchActivity
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.controllers.subject.SubjectBundle
import com.garsarel.controllers.subject.SubjectMainActivity
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.db.DashboardContinueQuest
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiRecommendedQuest
import com.garsarel.data.uiModel.UiSubject
import com.garsarel.databinding.FragmentHomeBinding
import com.garsarel.designsystem.components.DialogNoInternet
import com.garsarel.util.Commons
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.hide
import com.garsarel.util.extensions.show
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showAsBottomSheet
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.getLanguage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import timber.log.Timber
import java.util.Date

class HomeFragment : DashboardBaseFragment(), BillingClientStateListener {
    /**
     * Assigned in onCreateView. Every view access below assumes that assignment has already
     * happened.
     */
    lateinit var binding: FragmentHomeBinding
    lateinit var subjectsAdapter: SubjectAdapter
    /**
     * Created in setRecommendedQuest and fed by recommendedQuestObserver. The observer uses a
     * null-tolerant call, so emissions before setup are ignored.
     */
    var recommendedQuestAdapter: QuestAdapter? = null
    var recentlyWatchedAdapter: VideoAdapter? = null
    /**
     * Created in setResumeJourneyRV and filled by setUpResumeJourney with the same list that
     * drives the resume card.
     */
    private var journeyAdapter: JourneyAdapter? = null
    /**
     * Read from the arguments in onViewCreated. The live lesson reminder, practice exams and
     * reminder analytics all read its grade afterwards.
     */
    private lateinit var gradeAndTestPreps: GradeAndTestPreps
    /**
     * Set from gradeGroupCodeLd or from initMenuIcons. setSubjects applies it again each time the
     * subject list is rebuilt.
     */
    private var menuIcons: ChooseClassDialog.MenuIcons? = null
    /**
     * Set in onBillingSetupFinished. onViewCreated then skips starting a new billing connection
     * when the view is recreated inside the same fragment instance.
     */
    private var hasConnectedToGooglePay = false
    /**
     * Lazy, so the builder runs on first use in onViewCreated. By then purchasesUpdatedListener,
     * declared below, has been initialised.
     */
    private val billingClient by lazy {
        BillingClient.newBuilder(requireContext()).setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()
    }

    /**
     * Obtained from the host activity's ViewModelProvider, so the instance is scoped to the
     * activity and not to this fragment.
     */
    private val mainViewModel: DashboardViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(DashboardViewModel::class.java)
    }

    /**
     * Purchases reported by the billing library go through the same handler as the subscription
     * query in onBillingSetupFinished.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            handlePurchaseResponse(billingResult, purchases)
        }

    /**
     * billingResult is accepted but not consulted. Only the purchase list and each purchase's
     * state decide what happens.
     */
    private fun handlePurchaseResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {

        // Nothing runs while the fragment is not visible or when the library reports no purchase
        // list.
        if (isVisible && purchases != null) {

            for (purchase in purchases) {
                // Only completed purchases that are still unacknowledged are acknowledged. Pending
                // and already acknowledged purchases are skipped.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)

                    billingClient.acknowledgePurchase(params.build()) {
                        if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Each successful acknowledgement recreates the host activity. Two
                            // purchases acknowledged in one pass would therefore trigger two
                            // recreate calls.
                            activity?.recreate()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fragment-scoped view model that supplies live lessons, banners, quests, menu icons and the
     * chapter to resume.
     */
    internal val viewModel: HomeViewModel by viewModels {
        viewModelFactory
    }

    private val notificationViewModel: NotificationActivityViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The trailing Unit fixes the lambda's return type to Unit. The drawer opens only when the
     * host is a DashboardActivity.
     */
    private val menuButtonClickListener = {
        if (activity is DashboardActivity) (activity as DashboardActivity).showDrawer()
        Unit
    }

    private val searchButtonClickListener: () -> Unit = {
        if (!hasHandledClickIfNoInternet()) {
            startActivity(
                SearchActivity.getIntent(
                    requireContext()
                )
            )
        }
    }

    private val chatTutorviewModel: ChatTutorViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Held as lazy single instances so removeLiveDataObserver can detach exactly the observers
     * that attachLiveDataObserver registered.
     */
    private val recommendedQuestObserver: Observer<List<UiRecommendedQuest>> by lazy {
        Observer<List<UiRecommendedQuest>> { list -> recommendedQuestAdapter?.setList(list) }
    }

    private val resumeQuestObserver: Observer<List<DashboardContinueQuest>> by lazy {
        Observer<List<DashboardContinueQuest>> { list -> setUpResumeJourney(list) }
    }

    private val resumeLessonObserver: Observer<List<UiLesson>> by lazy {
        ResumeLessonObserver(this)
    }
    /**
     * Adds a 20 dp bottom gap below every item except the last. With 3 items, positions 0 and 1
     * get 20 dp and position 2 gets 0.
     */
    private val verticalListItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Returns without setting offsets while the view has no layout manager position or the
            // list has no adapter.
            val position = parent.layoutManager?.getPosition(view) ?: return
            val itemCount = parent.adapter?.itemCount ?: return
            outRect.top = 0
            outRect.bottom = if (position < itemCount - 1) requireContext().dpToPixel(20) else 0
            outRect.left = 0
            outRect.right = 0
        }
    }

    /**
     * Puts 17 dp on the left of the first item and 17 dp on the right of every item. With 3 items
     * the gaps read 17, item, 17, item, 17, item, 17, so outer and inner gaps are equal.
     */
    private val horizontalListItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.layoutManager?.getPosition(view) ?: return
            outRect.top = 0
            outRect.bottom = 0
            outRect.left = if (position == 0) requireContext().dpToPixel(17) else 0
            outRect.right = requireContext().dpToPixel(17)
        }
    }

    /**
     * Opens the free video player through the base activity. The click does nothing when
     * baseActivity is null.
     */
    private val videoClickListener: (uiLesson: UiLesson) -> Unit =
        { uiLesson ->
            baseActivity?.startFreeVideoPlayActivity(
                requireActivity().applicationContext,
                uiLesson,
                getString(R.string.next),
                R.drawable.bg_state_btn_login,
                "Video_Library",
                false
            )
        }

    /**
     * The negative button's lambda refers to subscribeDialog itself. That is only evaluated on
     * click, after the lazy initialiser has finished, so it does not re-enter the lazy block.
     */
    internal val subscribeDialog: GenericDialog by lazy {
        GenericDialog.newInstance()
            .setTitle(getString(R.string.subscribe_now))
            .setNegativeButton(
                R.string.back
            ) {
                if (subscribeDialog.isVisible) subscribeDialog.dismiss()
            }
    }
    /**
     * Its negative button is set in onViewCreated. The positive button is set again each time the
     * dialog is shown from isNotSubscribedLd or tvMyQuestions.
     */
    internal val chatSubscribeDialog: GenericDialog by lazy {
        GenericDialog.getLockInstance(
            requireActivity(),
            "mathematics_english",
            spHelper,
            "Subscribe now to unlock all of the content on Brightlearn.",
            "You need to subscribe to ask a question",
            appAnalytics
        )
    }

    /**
     * Shown from emptySessionLd, with a positive button that only dismisses the dialog.
     */
    internal val emptySubscribeDialog: GenericDialog by lazy {
        GenericDialog.getLockInstance(
            requireActivity(),
            "mathematics_english",
            spHelper,
            getString(R.string.chat_subscribe_error),
            getString(R.string.bundle_exhausted)
        )
    }

    /**
     * Built during field initialisation with getThemeCallback for colouring. The click lambda
     * decides between reminder, join and expiry based on status and dates.
     */
    private val liveLessonAdapter =
        LiveLessonAdapter(false, true, ::getThemeCallback) { liveLesson ->
            baseActivity?.run {
                // When the base activity reports no connection, the click is dropped without any
                // message.
                if (isInternetConnected() == false) return@LiveLessonAdapter
            }
            // A live lesson counts as expired only when its end date is already in the past. The
            // !! means endDate must be set whenever status is live. Replay uses expiryDate the
            // same way.
            val isLive = liveLesson.status.equals("live", true) && liveLesson.endDate!!.before(Date())
            val isReplay =
                liveLesson.status.equals("replay", true) && liveLesson.expiryDate.before(Date())
            // Status comparisons ignore case. For example, "Upcoming" opens the reminder dialog,
            // whose action is bound to this lesson.
            if (liveLesson.status.equals("upcoming", true)) {
                liveLessonReminderDialog =
                    LiveLessonReminderDialog(requireContext(), gradeAndTestPreps.grade, liveLesson, RemindLiveLessonAction(this, liveLesson))
                liveLessonReminderDialog?.show()
            } else if (!(isLive || isReplay)) {
                // Any status other than upcoming reaches this branch unless it is a past-dated
                // live or replay lesson. That includes a live lesson whose end date is still
                // ahead.
                selectedLiveLesson = liveLesson
                baseActivity?.showJoinLiveLessonDialog(liveLesson, isForInApp = false)
            } else {
                // Reached only for a live lesson past its endDate or a replay past its expiryDate.
                Toast.makeText(requireContext(), "Sorry, this live lesson has expired", Toast.LENGTH_SHORT).show()
            }
        }

    private val notificationClickListener = {
        if (!hasHandledClickIfNoInternet()) {
            activity?.let { startActivity(NotificationActivity.getIntent(it)) }
        }
    }

    /**
     * Scales from 100% to 90% around the view's centre in 50 ms. fillAfter keeps the shrunken size
     * until the reverse animation takes over.
     */
    private val pressAnimationForward: ScaleAnimation by lazy {
        ScaleAnimation(
            1.0f, 0.9f,
            1.0f, 0.9f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f).apply{
                duration = 50
                fillAfter = true
            }
    }

    /**
     * Mirrors pressAnimationForward back to full size. The challenge card click chains the two,
     * giving a press effect of about 100 ms.
     */
    internal val pressAnimationReverse: ScaleAnimation by lazy {
        ScaleAnimation(
            0.9f, 1.0f,
            0.9f, 1.0f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f).apply{
                duration = 50
                fillAfter = true
            }
    }

    /**
     * Read from spHelper once per fragment instance. Later changes to the stored banner image are
     * not picked up until a new fragment is created.
     */
    private val challengeBannerUrl: String by lazy { spHelper.challengeBannerImage }

    /**
     * Assigned only when a non-empty banner list arrives. It is replaced with a new adapter on
     * every such emission.
     */
    private lateinit var bannerPagerAdapter: HomeBannerPagerAdapter
    /**
     * At most one timer is kept. The banner observer cancels the previous one before creating a
     * new one, and onPause cancels it.
     */
    private var dashboardBannerTimer: CountDownTimer? = null

    /**
     * Keeps the page indicator in step with the banner pager. Registered in onViewCreated and
     * unregistered in onDestroy.
     */
    private val pagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.pageIndicatorView.onPageSelected(position)
        }
    }

    /**
     * Kept so that a failed reminder request, reported by remindLiveLesson, can re-enable the
     * dialog's button.
     */
    private var liveLessonReminderDialog: LiveLessonReminderDialog? = null

    private var selectedLiveLesson: LiveLesson? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Nothing reconnects after a disconnect. hasConnectedToGooglePay stays true, so onViewCreated
     * will not start another connection for this instance.
     */
    override fun onBillingServiceDisconnected() = Unit

    /**
     * Marks the client as connected without checking the result code. It then queries existing
     * subscription purchases ("subs") so that unacknowledged ones get acknowledged.
     */
    override fun onBillingSetupFinished(p0: BillingResult) {
        hasConnectedToGooglePay = true
        billingClient.queryPurchasesAsync("subs",
            PurchasesResponseListener { billingResult, purchaseList ->
                handlePurchaseResponse(billingResult,purchaseList)})
    }

    private fun startGooglePayBillingConnection() {
        billingClient.startConnection(this)
    }



    /**
     * The order matters: the adapters and list setup come before setObservers, because the
     * observers push data into those adapters as soon as LiveData emits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!hasConnectedToGooglePay) startGooglePayBillingConnection()
        // Throws if the arguments lack EXTRA_GRADE or hold another type, which is why instances
        // must come from getInstance.
        gradeAndTestPreps = requireArguments().getParcelable<Parcelable>(EXTRA_GRADE) as GradeAndTestPreps

        // The toolbar and call button are configured only when a user is stored. Without one, the
        // toolbar keeps its defaults.
        spHelper.user?.let { user ->
            setCallButtonState(user)

            // The title falls back in order. The user's grade display name comes first, then the
            // test prep name, then the argument grade's display name, then its plain name.
            binding.htToolbar.setUp(
                baseActivity?.isInternetConnected() == true,
                activity?.getStatusBarHeight() ?: 0,
                user.grade.display_name ?: gradeAndTestPreps.tableTestPreps?.name ?: gradeAndTestPreps.grade.display_name
                ?: gradeAndTestPreps.grade.name,
                { if (!hasHandledClickIfNoInternet()) showChooseClassOption() },
                menuButtonClickListener,
                searchButtonClickListener,
                notificationClickListener
            )
        }

        if (challengeBannerUrl.isNotEmpty()) {
            Glide.with(requireContext()).load(challengeBannerUrl).into(binding.challengeImage)
        }


        binding.htToolbar.setMargin(activity?.getStatusBarHeight())

        // Passes each vertical scroll offset to the toolbar, which adjusts its own appearance.
        binding.nsvHome.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            binding.htToolbar.updateOnScroll(scrollY)
        }

        binding.rvLiveClasses.adapter = liveLessonAdapter
        setRecommendedQuest()
        setResumeJourneyRV()
        setUpRecentlyWatched()
        // Besides registering observers, this also starts connectivity collection and the first
        // quest and live lesson requests through attachLiveDataObserver.
        setObservers()
        viewModel.getMenuIcons()

        // onResume repeats this request, so banners are fetched twice on first display.
        viewModel.getDashboardBanners(
            getAppToken(),
            getUUID(spHelper),
            getLanguage(),
            getBuildNumberForApi()
        )

        // The subscribe button shows only when the country is supported and the user is not on a
        // premium subscription. It stays hidden if either check fails.
        val canDisplaySubscribe = spHelper.isCountrySupported() && !spHelper.isSubscriptionPremium
        Timber.d("WHY SUBSCRIBE: ${spHelper.isCountrySupported()}")
        Timber.d("WHY SUBSCRIBE2: ${spHelper.isSubscriptionPremium}")
        binding.subscribeNow.visibility = if (!canDisplaySubscribe) View.GONE else View.VISIBLE

        // Offline taps show the no-internet sheet instead of opening the recently watched list.
        binding.btnViewAll.setClickListener({
            if (!hasHandledClickIfNoInternet()) activity?.startActivity<RecentlyWatchedActivity>()
        })

        // Only the negative button is fixed here. The positive button depends on where the dialog
        // is opened.
        chatSubscribeDialog.setNegativeButton(R.string.cancel) {
            if (chatSubscribeDialog.isVisible) chatSubscribeDialog.dismiss()
        }

        notificationViewModel.notificationCount.observe(viewLifecycleOwner, { unReadNotifications ->
            binding.htToolbar.setUnReadNotificationCount(unReadNotifications)
        })

        binding.slidingBannerViewpager.run {
            registerOnPageChangeCallback(pagerCallback)
        }

        binding.pageIndicatorView.run {
            setSliderWidth(resources.getDimension(R.dimen.viewpager_slider_width))
            setSliderHeight(resources.getDimension(R.dimen.viewpager_slider_height))
        }

        setupSubjectsRecyclerView()

        // A null response, data or banner list leaves the pager unchanged. An empty list hides
        // both the pager and its indicator.
        viewModel.dashboardBanners.observe(viewLifecycleOwner) { response ->
            response?.data?.banners?.let { banners ->
                val isEmpty = banners.isEmpty()
                binding.slidingBannerViewpager.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.pageIndicatorView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
                if (!isEmpty) {
                    // A fresh adapter is created per emission, using childFragmentManager and this
                    // fragment's lifecycle to host the banner pages.
                    bannerPagerAdapter = HomeBannerPagerAdapter(banners, childFragmentManager, lifecycle)
                    binding.slidingBannerViewpager.adapter = bannerPagerAdapter
                    binding.pageIndicatorView.setPageSize(banners.size)
                    dashboardBannerTimer?.cancel()
                    // Moves the banner pager to the next page on every finish and restarts itself
                    dashboardBannerTimer = object : CountDownTimer(5000L, 5000L) {
                        override fun onTick(millisUntilFinished: Long) = Unit

                        // Wraps around with a modulo. With 3 banners the page sequence is 0, 1, 2,
                        // 0, and so on every 5 seconds.
                        override fun onFinish() {
                            binding.slidingBannerViewpager.currentItem =
                                (binding.slidingBannerViewpager.currentItem + 1) % banners.size
                            start()
                        }
                    }
                    dashboardBannerTimer?.start()
                    // Each touch restarts the 5 second countdown, so auto-advance waits until the
                    // user stops touching. Returning true marks the event as consumed by this
                    // listener.
                    binding.slidingBannerViewpager.setOnTouchListener { _, _ ->
                        dashboardBannerTimer?.cancel()
                        dashboardBannerTimer?.start()
                        true
                    }
                }
            }
        }

        // Each chat tutor event is acted on only when its value is non-null. Each records
        // analytics and then opens the matching screen.
        chatTutorviewModel.typeQuestionLd.observe(viewLifecycleOwner) {
            if (it != null) {
                appAnalytics.trackWebEngage("Type_Question")
                appAnalytics.trackAdjust("7bk90n")
                startActivity(TypeQuestionActivity.newIntent(requireContext()))
            }
        }

        chatTutorviewModel.takePictureLd.observe(viewLifecycleOwner) {
            if (it != null) {
                appAnalytics.trackWebEngage("Take_Image")
                appAnalytics.trackAdjust("7bk90n")
                val intent = TypeQuestionActivity.newIntent(requireContext())
                // These two extras distinguish the take-picture entry from the plain type-question
                // entry, which uses the intent without extras.
                intent.putExtra("toQuestion", false)
                intent.putExtra("toFinish", true)
                startActivity(intent)
            }
        }

        chatTutorviewModel.chatHomeLd.observe(viewLifecycleOwner) {
            if (it != null) {
                appAnalytics.trackWebEngage("Chat_Home")
                appAnalytics.trackAdjust("7bk90n")
                startActivity(ChatHomeActivity.newIntent(requireContext()))
            }
        }

        // A non-premium signal from the chat view model shows chatSubscribeDialog, with a
        // subscribe button that opens WhySubscribeActivity.
        chatTutorviewModel.isNotSubscribedLd.observe(viewLifecycleOwner) {
            if (it != null) {
                activity?.let { activity ->
                    chatSubscribeDialog.setPositiveButton(R.string.subcribe_now, R.style.buttonStyle2) {
                        startActivity(Intent(requireContext(), WhySubscribeActivity::class.java))
                    }.show(activity.supportFragmentManager, tag)
                }
            }
        }

        chatTutorviewModel.emptySessionLd.observe(viewLifecycleOwner) {
            if (it != null) {
                activity?.let { activity ->
                    emptySubscribeDialog.setPositiveButton(R.string.go_back, R.style.buttonStyle2) {
                        emptySubscribeDialog.dismiss()
                    }.show(activity.supportFragmentManager, tag)
                }
            }
        }

        // The analytics event is logged only after the offline check passes. Premium users go
        // straight to chat, and other users see the subscribe dialog.
        binding.tvMyQuestions.setOnClickListener {
            if (hasHandledClickIfNoInternet()) return@setOnClickListener
            appAnalytics.logEventAll("ul_homework_help", bundleOf("screen_name" to "HomeFragment"))
            if (spHelper.isSubscriptionPremium) {
                startActivity(Intent(requireContext(), ChatHomeActivity::class.java))
            } else {
                activity?.let { activity ->
                    chatSubscribeDialog.setPositiveButton(R.string.subcribe_now, R.style.buttonStyle2) {
                        startActivity(Intent(requireContext(), WhySubscribeActivity::class.java))
                    }.show(activity.supportFragmentManager, tag)
                }
            }
        }

        binding.ctPracticeExam.setOnClickListener {
            if (hasHandledClickIfNoInternet()) return@setOnClickListener
            openPracticeExams()
        }

        binding.tvVideoLibrary.setClickListener ({ slideToVideoLibrary() })

        // The event is logged before any check. The branch condition matches setMenuIcons, so a
        // tile labelled unlock opens subscription and a tile labelled share opens the share
        // dialog, which skips the offline check.
        binding.tvUnlockPremium.setClickListener {
            appAnalytics.logEventAll("ul_subscription_started", bundleOf("buy_learning_plan_icon" to "buy_learning_plan_icon", "entry_point" to "buy_learning_plan_icon"))
            if (spHelper.isCountrySupported() && !spHelper.isSubscriptionPremium) {
                if (hasHandledClickIfNoInternet()) return@setClickListener
                if (activity != null) {
                    appAnalytics.trackAdjust("ehsjn1")
                    startActivity(Intent(requireContext(), WhySubscribeActivity::class.java))
                }
            } else ShareDialog.showInstance(requireContext(), spHelper, appAnalytics)
        }
        // tvSeeAllLiveLessons and tvLiveLessons below open the same screen with the same offline
        // check.
        binding.tvSeeAllLiveLessons.setOnClickListener {
            if (hasHandledClickIfNoInternet()) return@setOnClickListener
            if (activity != null) {
                startActivity(Intent(requireContext(), LiveLessonsActivity::class.java))
            }
        }

        // These overlay views only answer taps. Offline, a tap shows the no-internet sheet.
        // Online, the tap is consumed without doing anything.
        binding.vwDisabledForRvLiveClasses.setOnClickListener { hasHandledClickIfNoInternet() }
        binding.vwDisabledForSubscribeNow.setOnClickListener { hasHandledClickIfNoInternet() }
        binding.vwDisabledForRvRecommendedList.setOnClickListener { hasHandledClickIfNoInternet() }
        binding.vwDisabledForCtPracticeExam.setOnClickListener { hasHandledClickIfNoInternet() }
        binding.vwDisabledForInResumeDashboard.setOnClickListener { hasHandledClickIfNoInternet() }
        binding.vwDisabledForRvJourneyList.setOnClickListener { hasHandledClickIfNoInternet() }
        binding.vwDisabledForRvRecentlyWatchedList.setOnClickListener { hasHandledClickIfNoInternet() }

        // This button opens subscription without the offline check used by most other entries.
        binding.subscribeNow.setClickListener {
            appAnalytics.logEventAll("ul_subscription_started", bundleOf("buy_learning_plan_button" to "buy_learning_plan_button", "entry_point" to "buy_learning_plan_button"))
            if (activity != null) {
                startActivity(Intent(requireContext(), WhySubscribeActivity::class.java))
            }
        }

        binding.tvLiveLessons.setClickListener {
            if (hasHandledClickIfNoInternet()) return@setClickListener
            if (activity != null) {
                startActivity(Intent(requireContext(), LiveLessonsActivity::class.java))
            }
        }

        binding.btnShareApp.setClickListener {
            ShareDialog.showInstance(requireContext(), spHelper, appAnalytics)
        }

        // Listeners are set again on every click. The forward shrink ends by starting the reverse
        // animation, giving a short press bounce with no other action.
        binding.challengeCard.setClickListener {
            pressAnimationReverse.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                override fun onAnimationEnd(animation: Animation?) = Unit
                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
            pressAnimationForward.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                override fun onAnimationEnd(animation: Animation?) {
                    binding.challengeCard.startAnimation(pressAnimationReverse)
                }
                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
            binding.challengeCard.startAnimation(pressAnimationForward)
        }

        // Three callbacks are handed to the dialog: call to subscribe, open WhySubscribeActivity,
        // and update the dialog's call button views for the stored user.
        subscribeDialog.subscribe(
            {
                callToSubScribe()
            }, {
                startActivity(Intent(requireContext(), WhySubscribeActivity::class.java))
            }, {
                spHelper.user?.let { user ->
                    setCallButtonState(user, it)
                }
            })

        // resumeQuest only asks the view model. Navigation to the chapter happens here when the
        // chapter to resume is emitted.
        viewModel.chapterBundleItemLiveData.observe(viewLifecycleOwner, { setChapterToResumeState(it) })
        // Only true hides the card. False or null keeps it visible.
        mainViewModel.decryptionCardLiveData.observe(viewLifecycleOwner) { hasFinishedDecrypting ->
            if (hasFinishedDecrypting == true) {
                binding.encryptionProgressCardview.startAnimation(
                    AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left)
                )
                // Visibility becomes GONE right after the slide-out animation is started, not when
                // it ends.
                binding.encryptionProgressCardview.visibility = View.GONE
            } else binding.encryptionProgressCardview.visibility = View.VISIBLE
        }

        // Progress is an integer percentage written straight to the indicator.
        mainViewModel.decryptionProgressLiveData.observe(viewLifecycleOwner) { decryptionProgress ->
            binding.encryptionProgressIndicator.progress = decryptionProgress

            Timber.d("HomeFragment decryptionProgress is now $decryptionProgress")
            // Only an exact value of 100 switches to the finished colour and texts and records
            // success in spHelper. Lower values leave the in-progress look unchanged.
            if (decryptionProgress == 100) {
                binding.encryptionProgressIndicator.setIndicatorColor(
                    ContextCompat.getColor(requireContext(), R.color.green_6FB46D)
                )
                binding.encryptionProgressTitle.text = getString(R.string.all_set)
                binding.encryptionProgressDescription.text =
                    getString(R.string.videos_are_ready)
                spHelper.saveSuccessfulVideoEncryptionState(true)
            }

            binding.encryptionProgress.text = with(Commons) { decryptionProgress.toString().concatPercentage() }
        }
    }
    /**
     * The alpha is read with TypedValue because the dimension holds a plain float, and resolving
     * references follows any alias to that value.
     */
    private fun observeInternetConnectivity() {
        val value = TypedValue()
        resources.getValue(R.dimen.offline_disabled_alpha, value, true)
        val offlineDisabledAlpha = value.float

        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches STARTED and is cancelled when it
            // drops below. The connectivity state is therefore not tracked while the fragment is
            // stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The overlays and alphas follow each connectivity value (InternetConnectivityCollector).
                observeInternetConnectivity(offlineDisabledAlpha)
            }
        }
    }

    /**
     * Returns true, after showing the sheet, only when the base activity reports no connection. A
     * null connectivity result or a missing base activity returns false, so the click proceeds.
     */
    private fun hasHandledClickIfNoInternet(): Boolean {
        baseActivity?.run {
            if (isInternetConnected() == false) {
                showAsBottomSheet {
                    // The sheet collects the live connectivity state, so it can reflect a
                    // reconnection while it is open.
                    val isConnectedState =
                        baseActivity?.internetConnectivityState?.collectAsStateWithLifecycle()
                    DialogNoInternet(isNowConnected = isConnectedState?.value, close = it)
                }
                return true
            }
            return false
        }
        return false
    }

    /**
     * Unlike subject clicks, this SubjectBundle gets a fifth argument set to true, along with the
     * chapter item to resume.
     */
    private fun setChapterToResumeState(it: ChapterToResume) {
        val intent = Intent(requireActivity(), SubjectMainActivity::class.java)

        intent.putExtra(SubjectMainActivity.ARGS_PARAMS, SubjectBundle(
            it.subjectId,
            it.subjectThemeKey,
            it.subjectName,
            it.chapterItem,
            true))
        startActivity(intent)
    }

    /**
     * Country decides the channel. "NG" calls its customer care number, Ghana calls its own
     * number, and any other country opens WhatsApp with spHelper.nigerianWhatsAppNumber.
     */
    private fun callToSubScribe() {
        spHelper.user?.let { user ->
            val isNigeria = user.country.country_code == "NG"
            val isGhana = user.country.isGhana()
            appAnalytics.trackAdjust("15dh4q")
            trackEvent("call_to_subscribe", Bundle(), false, true, false)

            // These casts throw if the host activity is not a BaseActivity.
            when {
                isNigeria -> {
                    Commons.startCallIntent(requireActivity() as BaseActivity, spHelper.nigeriaCustomerCareNumber)
                }

                isGhana -> {
                    Commons.startCallIntent(requireActivity() as BaseActivity, spHelper.ghanaCustomerCareNumber)
                }

                else -> {
                    Commons.startWhatsappIntent(requireActivity() as BaseActivity, spHelper.nigerianWhatsAppNumber)
                }
            }
        }
    }

    /**
     * The practice exam tile is recognised by its display name matching R.string.practice_exams.
     * That name is what setSubjects gives the tile it adds.
     */
    private fun setupSubjectsRecyclerView() {
        val subjectClick = { uiSubject: UiSubject ->
            if (uiSubject.name == getString(R.string.practice_exams)) {
                if (!hasHandledClickIfNoInternet()) openPracticeExams()
            } else {
                // A build flag chooses between the newer SubjectMainActivity bundle route and the
                // older SubjectActivity intent.
                if (BuildConfig.VIDEO_LIB_UI_V2_ENABLED) {
                    val intent = Intent(requireActivity(), SubjectMainActivity::class.java)

                    intent.putExtra(SubjectMainActivity.ARGS_PARAMS, SubjectBundle(
                        uiSubject.id,
                        uiSubject.subject_theme_key,
                        uiSubject.name
                    ))
                    startActivity(intent)
                } else {
                    startActivity(
                        SubjectActivity.getIntent(
                            requireContext(),
                            uiSubject.id,
                            uiSubject.subject_theme_key,
                            uiSubject.name
                        )
                    )
                }
            }
        }

        // The adapter receives the connectivity state once, at creation. Later changes do not
        // reach it through this call.
        subjectsAdapter = SubjectAdapter(
            baseActivity?.isInternetConnected() == true,
            fileWrapper,
            subjectClick
        )

        // Two columns match the even or odd rule in setSubjects. For example, 5 subjects plus the
        // added practice tile fill 3 full rows, while 4 subjects fill 2 rows and the separate
        // button is shown.
        val spanCount = 2

        binding.rvSubjectList.adapter = subjectsAdapter
        binding.rvSubjectList.layoutManager = object : GridLayoutManager(
            requireContext(),
            spanCount,
            RecyclerView.VERTICAL,
            false
        ) {
            override fun isAutoMeasureEnabled() = true
        }
    }

    private fun setObservers() {
        // LOADING only starts the shimmer. SUCCESS and ERROR both stop it and hide it.
        viewModel.liveLesson.observe(viewLifecycleOwner, { response ->
            when (response.state) {
                ResponseState.LOADING -> {
                    binding.slLiveLessons.startShimmer()
                }
                ResponseState.SUCCESS -> {
                    binding.slLiveLessons.visibility = View.GONE
                    binding.slLiveLessons.stopShimmer()
                    binding.rvLiveClasses.visibility = View.VISIBLE
                    val data = response.data

                    // Only the first 5 lessons are submitted. Each lesson has its subject name
                    // updated through spHelper before submission. An empty or null list hides the
                    // whole section.
                    if (!data.isNullOrEmpty()) {
                        binding.llLiveClasses.visibility = View.VISIBLE
                        data.forEach { it.updateSubjectName(spHelper) }
                        liveLessonAdapter.submitList(data.take(5))
                        // Resets the horizontal list to its start after new data arrives.
                        binding.rvLiveClasses.scrollTo(0,0)
                    } else {
                        binding.llLiveClasses.visibility = View.GONE
                        liveLessonAdapter.submitList(emptyList())
                    }
                }
                ResponseState.ERROR -> {
                    // The snackbar and hiding happen only when handleNoInternetError returns true.
                    // Otherwise the shimmer keeps its current state.
                    if (handleNoInternetError()) {
                        showErrorSnackbar(response.description)
                        binding.slLiveLessons.visibility = View.GONE
                        binding.slLiveLessons.stopShimmer()
                        binding.llLiveClasses.visibility = View.GONE
                    }
                }
                else -> {}
            }
        })
        // A failed reminder re-enables the reminder dialog's button so the user can retry.
        viewModel.remindLiveLesson.observe(viewLifecycleOwner) { response ->
            when (response.state) {
                ResponseState.ERROR -> {
                    liveLessonReminderDialog?.enableButton()
                    showErrorSnackbar(response.description)
                }
                ResponseState.SUCCESS -> {

                    // Prefixing with "" turns each value into a String, null included. A missing
                    // tutor is therefore sent as the text null, while scheduled_date falls back to
                    // the current time.
                    appAnalytics.trackWebEngage("Complete_Live_Lesson_Registration", hashMapOf(
                        "Event_time" to System.currentTimeMillis(),
                        "Tutor_id" to ""+response.data?.tutor?.id,
                        "Tutor_name" to ""+response.data?.tutor?.fullName,
                        "Live_lesson_name" to ""+response.data?.topic,
                        "Live_lesson_id" to ""+response.data?.id,
                        "Live_lesson_subject_id" to ""+response.data?.subject?.id,
                        "Live_lesson_gradeid" to ""+gradeAndTestPreps.grade.id,
                        "scheduled_date" to (response.data?.startDate ?: Date()),
                    ))

                    // Live lessons are re-requested after a successful reminder so the list
                    // reflects the new registration.
                    getLiveLessons()
                }
                else -> {}
            }
        }

        // Any non-null error message is shown as a snackbar.
        viewModel.errorLd.observe(viewLifecycleOwner) {
            it?.run {
                showErrorSnackbar(it)
            }
        }

        viewModel.errorLd.observe(viewLifecycleOwner) {
            it?.run {
                showErrorSnackbar(it)
            }
        }

        // Icons derived from the grade group code are kept in menuIcons, so later setSubjects
        // calls can reapply them.
        viewModel.gradeGroupCodeLd.observe(viewLifecycleOwner) {
            it?.run {
                menuIcons = ChooseClassDialog(requireContext()).checkMenuDrawables(this)
                menuIcons?.let { icons -> setMenuIcons(icons) }
            }
        }
        observeInternetConnectivity()
        attachLiveDataObserver()
    }

    /**
     * Public counterpart of removeLiveDataObserver. Observing again with the same lazy observer
     * and the same viewLifecycleOwner does not add a second registration on the same LiveData.
     */
    fun attachLiveDataObserver() {
        getLiveLessons()
        // The view model may return null for these LiveData. In that case the section simply gets
        // no data.
        viewModel.getRecommendedQuests()?.observe(viewLifecycleOwner, recommendedQuestObserver)
        viewModel.getDashboardContinueQuest()
            ?.observe(viewLifecycleOwner, resumeQuestObserver)
        viewModel.getDashboardResumeLessons()
            ?.observe(viewLifecycleOwner, resumeLessonObserver)
    }

    /**
     * Falls back to grade id -1 when no user is stored.
     */
    private fun getLiveLessons() {
        viewModel.getLiveLessons(
            getAppToken(),
            getUUID(spHelper),
            getLanguage(),
            getBuildNumberForApi(),
            spHelper.user?.grade?.id ?: -1L
        )
    }

    fun removeLiveDataObserver() {
        // Removing Resume Observer
        viewModel.getRecommendedQuests()?.removeObserver(recommendedQuestObserver)
        viewModel.getDashboardContinueQuest()?.removeObserver(resumeQuestObserver)
        viewModel.getDashboardResumeLessons()?.removeObserver(resumeLessonObserver)
    }

    /**
     * Tapping a quest that cannot be played shows a lock dialog for its subject theme and stops.
     * Playable quests resume through the view model.
     */
    private fun setRecommendedQuest() {

        recommendedQuestAdapter =
            QuestAdapter(::getThemeCallback) { recommendedQuest ->
                if (!recommendedQuest.canQuestBePlayed(spHelper)) {
                    activity?.supportFragmentManager?.run {
                        GenericDialog.getLockInstance(
                            requireActivity(), recommendedQuest.subject_theme_key,
                            spHelper
                        ).show(this, "Lock")
                    }
                    return@QuestAdapter
                }
                resumeQuest(
                    recommendedQuest.subjectId, recommendedQuest.subject_theme_key,
                    recommendedQuest.subjectName, recommendedQuest.chapterId, recommendedQuest.id
                )
            }
        binding.rvRecommendedList.addItemDecoration(horizontalListItemDecoration)
        binding.rvRecommendedList.adapter = recommendedQuestAdapter
    }

    private fun setResumeJourneyRV() {

        journeyAdapter =
            JourneyAdapter(::getThemeCallback) {
                // Quests with no lessons ignore taps.
                if (it.uiQuest.noOfLessons > 0) {
                    resumeQuest(
                        it.subjectId, it.uiQuest.subject_theme_key,
                        it.subjectName, it.uiQuest.chapter_id, it.uiQuest.id
                    )
                }
            }
        binding.rvJourneyList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvJourneyList.addItemDecoration(verticalListItemDecoration)
        binding.rvJourneyList.adapter = journeyAdapter
    }

    private fun setUpRecentlyWatched() {
        recentlyWatchedAdapter = VideoAdapter(
            VideoItemViewType.VIDEO_ITEM_TWO,
            videoClickListener
        )
        binding.rvRecentlyWatchedList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecentlyWatchedList.addItemDecoration(verticalListItemDecoration)
        binding.rvRecentlyWatchedList.adapter = recentlyWatchedAdapter
    }

    /**
     * Runs in lifecycleScope and returns the Job so callers can wait for or cancel the rebuild.
     * Menu icons are reapplied first.
     */
    fun setSubjects(tableSubjects: List<SubjectEntity>): Job {
        return lifecycleScope.launch {
            val existingSubjects = ArrayList<UiSubject>()

            menuIcons?.let { setMenuIcons(it) }
            tableSubjects.forEach {
                // The !! means every subject's theme key must resolve to a stored theme. Otherwise
                // the coroutine throws.
                val uiSubject = UiSubject(repo.fetchTheme(it.subjectThemeKey)!!, it)
                // A non-empty country-specific name from spHelper replaces the subject's own name.
                // An empty stored name is ignored.
                spHelper.getSubjectCountryName(uiSubject.id)?.run {
                    if (isNotEmpty()) {
                        uiSubject.name = this
                    }
                }
                existingSubjects.add(uiSubject)
            }

            // With an even number of subjects the separate practice exam button is shown, otherwise it is added as a subject
            if (existingSubjects.size % 2 == 0) {
                binding.ctPracticeExam.show()
            } else {
                binding.ctPracticeExam.hide()
                // The synthetic tile uses id -1 and practice exam values. Its name must stay equal
                // to R.string.practice_exams, because the subject click handler matches on it.
                existingSubjects.add(
                    UiSubject(
                        -1L,
                        getString(R.string.practice_exams),
                        "PE",
                        "practice_exam",
                        existingSubjects.size,
                        null,
                        "",
                        R.drawable.bg_btn_practice_exam.toDrawableUri(this@HomeFragment),
                        ""
                    )
                )
            }

            // The cast throws if the host is not a DashboardActivity. Hiding the loading bar waits
            // until the list has been submitted.
            subjectsAdapter.submitList(existingSubjects)
            (activity as DashboardActivity).hideSubjectLoadingProgressBar()
        }
    }

    /**
     * Uses the grade from the fragment arguments, not the stored user's grade.
     */
    private fun openPracticeExams() {

        appAnalytics.trackAdjust("l7fgmb")

        requireActivity().let {
            val intent =
                ExamActivity.newIntent(
                    it.applicationContext,
                    gradeAndTestPreps.grade.id
                )
            startActivity(intent)
        }
    }

    /**
     * Only stores the icons without touching views, so it can be called before the view exists.
     * They are applied on the next setSubjects call.
     */
    fun initMenuIcons(icons: ChooseClassDialog.MenuIcons?) {
        menuIcons = icons
    }

    private fun setMenuIcons(icons: ChooseClassDialog.MenuIcons) {
        // Each tile gets its icon as a top drawable. tvLiveLessons takes icons.practiceExams, and
        // tvVideoLibrary takes icons.learningAnalysis.
        binding.tvChat.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icons.chatTutor, 0, 0)
        binding.tvLiveLessons.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            icons.practiceExams,
            0,
            0
        )
        binding.tvVideoLibrary.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            icons.learningAnalysis,
            0,
            0
        )

        // Non-premium users in supported countries see the unlock tile and the free labels.
        // Everyone else sees a share tile with no margin and no free labels.
        if (spHelper.isCountrySupported() && !spHelper.isSubscriptionPremium) {
            binding.tvUnlockPremium.text = getString(R.string.unlock)
            binding.tvUnlockPremium.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                icons.unlockPremium,
                0,
                0
            )
            binding.tvVideoLibrary.text = getString(R.string.video_library)
            binding.tvFreeVideoLibrary.visibility = View.VISIBLE
            binding.tvFree.visibility = View.VISIBLE
        } else {
            binding.tvUnlockPremium.text = getString(R.string.share_this_app)
            binding.tvUnlockPremium.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                icons.shareApp,
                0,
                0
            )
            binding.tvUnlockPremium.setMargin(0)
            binding.tvVideoLibrary.text = getString(R.string.video__library)
            binding.tvFreeVideoLibrary.visibility = View.GONE
            binding.tvFree.visibility = View.GONE
        }
    }

    fun setGradeName(gradeName: String) {
        binding.htToolbar.setGradeName(gradeName)
    }

    /**
     * With no viewsToUpdate, as in onViewCreated, the state is computed but nothing is changed.
     */
    private fun setCallButtonState(
        user: Learner,
        viewsToUpdate: GenericDialog.CallSubscribeData? = null
    ) {
        val isPremium = user.premium
        val isNigeria = user.country.country_code == "NG"
        val isGhana = user.country.isGhana()
        var drawable = R.drawable.ic_call
        var canDisplay = true
        val contactText: String

        // NG or Ghana users without premium get the call icon and call text. Everyone else gets
        // the WhatsApp icon and contact text, shown only when not premium. A premium NG user
        // therefore hits the else branch and the button is hidden.
        when {
            isNigeria && !isPremium -> {
                contactText = getString(R.string.call_to_subscribe)
            }
            isGhana && !isPremium -> {
                contactText = getString(R.string.call_to_subscribe)
            }
            else -> {
                canDisplay = !isPremium
                contactText = getString(R.string.contact_to_subscribe)
                drawable = R.drawable.ic_share_whatsapp
            }
        }

        setCanShowCallButton(canDisplay, viewsToUpdate, drawable, contactText)
    }

    /**
     * The parameter named binding is the dialog's CallSubscribeData, and inside this method it
     * shadows the fragment's view binding.
     */
    private fun setCanShowCallButton(
        canDisplay: Boolean,
        binding: GenericDialog.CallSubscribeData? = null,
        drawableId: Int? = null,
        callToSubscribe: String? = null
    ) {
        binding?.run {
            // INVISIBLE keeps the layout's space when hidden.
            this.layout.visibility = if (canDisplay) View.VISIBLE else View.INVISIBLE
            drawableId?.let { callIcon.setBackgroundResource(it) }
            this.callText.text = callToSubscribe
        }
    }

    /**
     * The first entry drives the large resume card, and the full list goes to the journey adapter.
     * A non-empty list shows the resume views and hides recommended quests. An empty list does the
     * reverse.
     */
    internal fun setUpResumeJourney(list: List<DashboardContinueQuest>) {
        if (list.isNotEmpty()) {
            val journey = list[0]

            binding.inResumeDashboard.ivResumeSection.setBackColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
            )

            // If the icon fails to load, the default quest image is used.
            imageLoader.load(
                journey.uiQuest.icon_thumb,
                binding.inResumeDashboard.ivResumeSection
            ) { success ->
                if (!success) {
                    binding.inResumeDashboard.ivResumeSection.setImageResource(R.drawable.ic_quest_default)
                }
            }

            binding.inResumeDashboard.tvSectionName.textColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white_FFFFFF
                )

            binding.inResumeDashboard.tvNoOfVideos.textColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white_FFFFFF
                )

            binding.inResumeDashboard.tvSectionName.text = journey.uiQuest.name
            // The plural form is chosen by the total lesson count, and the text is formatted with
            // watched and total. For example, 3 watched of 10 selects the form for 10.
            binding.inResumeDashboard.tvNoOfVideos.text =
                resources.getQuantityString(
                    R.plurals.watched_videos_count,
                    journey.uiQuest.noOfLessons,
                    journey.uiQuest.lessonsWatched,
                    journey.uiQuest.noOfLessons
                )

            // The listener is replaced on each emission, so it always resumes the current first
            // entry.
            binding.inResumeDashboard.root.setClickListener({
                if (!hasHandledClickIfNoInternet()) {
                    resumeQuest(
                        journey.subjectId, journey.uiQuest.subject_theme_key,
                        journey.subjectName, journey.uiQuest.chapter_id, journey.uiQuest.id
                    )
                }
            })

            val drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.rect_round)

            // The theme lookup runs in a coroutine, so the card's background colour is set after
            // the rest of the card. The !! requires the quest's theme key to resolve.
            lifecycleScope.launch {
                binding.inResumeDashboard.root.background =
                    drawable?.changeColor(repo.fetchTheme(journey.uiQuest.subject_theme_key)!!.colorPrimary)
            }

            journeyAdapter?.setList(list)
            binding.tvResumeJourney.visibility = View.VISIBLE
            binding.rvJourneyList.visibility = View.VISIBLE
            binding.tvContinueQuest.visibility = View.VISIBLE
            binding.inResumeDashboard.root.visibility = View.VISIBLE
            binding.tvRecommended.visibility = View.GONE
            binding.rvRecommendedList.visibility = View.GONE
        } else {
            binding.tvContinueQuest.visibility = View.GONE
            binding.inResumeDashboard.root.visibility = View.GONE
            binding.tvRecommended.visibility = View.VISIBLE
            binding.rvRecommendedList.visibility = View.VISIBLE
            binding.tvResumeJourney.visibility = View.GONE
            binding.rvJourneyList.visibility = View.GONE
        }
    }

    /**
     * Each resume refreshes live lessons, the notification and chat counts, the profile card and
     * the banners.
     */
    override fun onResume() {
        super.onResume()
        getLiveLessons()
        getUnReadNotificationCount()
        getUnreadMessagesCount()

        // The profile card and its click target are shown only while the stored user lacks parent
        // info. Otherwise the listener is replaced with a no-op.
        spHelper.user?.let { user ->
            if (!user.hasParentInfo) {
                binding.completeProfileCard.showInstantly()
                binding.completeProfileCard.setOnClickListener {
                    activity?.startActivity<ParentInfoActivity>()
                }
            } else {
                binding.completeProfileCard.hideInstantly()
                binding.completeProfileCard.setOnClickListener {}
            }
        }
        viewModel.getDashboardBanners(
            getAppToken(),
            getUUID(spHelper),
            getLanguage(),
            getBuildNumberForApi()
        )
    }

    /**
     * Only premium users with a stored user get a count. For everyone else the badge keeps
     * whatever state it had.
     */
    private fun getUnreadMessagesCount() {
        lifecycleScope.launch {
            if (!spHelper.isSubscriptionPremium) return@launch
            val user = spHelper.user ?: return@launch
            val unreadCount = NetworkRequest().getUnreadCount(user.id.toString())

            // Both -1 and 0 hide the badge. Any other value shows it, capped by getChatCount.
            when (unreadCount) {
                -1 -> {
                    binding.tvUnreadChatCount.hideInstantly()
                }

                0 -> {
                    binding.tvUnreadChatCount.hideInstantly()
                }

                else -> {
                    binding.tvUnreadChatCount.showInstantly()
                    binding.tvUnreadChatCount.text = getChatCount(unreadCount)
                }
            }
        }
    }

    private fun getUnReadNotificationCount() {
        notificationViewModel.getNotifications(
            getAppToken(),
            getUUID(spHelper),
            getLanguage(),
            getBuildNumberForApi(),
            spHelper.authToken
        )
    }

    /**
     * Caps the badge text. For example, 150 gives "99+", 100 gives "99+" and 99 gives "99".
     */
    private fun getChatCount(count: Int): String {
        if (count >= 100) return "99+"
        return count.toString()
    }

    override val customBackGroundView: CustomBackgroundView?
        get() = null

    /**
     * Passed by reference to the live lesson, quest and journey adapters. The theme is fetched in
     * lifecycleScope and handed to the callback, and the !! requires the key to resolve.
     */
    internal fun getThemeCallback(subjectThemeKey: String, callback: (Theme) -> Unit) {
        lifecycleScope.launch {
            val theme = repo.fetchTheme(subjectThemeKey)
            callback(theme!!)
        }
    }

    /**
     * Scrolls to llVideoLibrary's top, which is measured relative to its parent.
     */
    fun slideToVideoLibrary() {
        binding.nsvHome.smoothScrollTo(0, binding.llVideoLibrary.top)
    }

    override fun onPause() {
        super.onPause()
        // Stops banner auto-advance while paused. In the shown code it restarts only from the
        // banners observer or a touch on the pager.
        dashboardBannerTimer?.cancel()
    }

    override fun onDestroy() {
        // Unregisters before super so the pager stops calling back into this fragment.
        binding.slidingBannerViewpager.unregisterOnPageChangeCallback(pagerCallback)
        super.onDestroy()
    }

    /**
     * The grade and country fall back to -1 when no user is stored. The result arrives through
     * chapterBundleItemLiveData.
     */
    internal fun resumeQuest(
        subjectId: Long,
        subjectThemeKey: String,
        subjectName: String,
        chapterId: Long,
        questId: Long
    ) {
        viewModel.getChapterToBeResumed(
            subjectId, subjectThemeKey,
            subjectName, spHelper.user?.grade?.id ?: -1L,
            chapterId, questId, spHelper.user?.country?.id ?: -1L, getBuildNumberForApi()
        )
    }

    companion object {
        private const val EXTRA_GRADE = "extra_grade"

        /**
         * The only shown way to supply EXTRA_GRADE, which onViewCreated requires.
         */
        fun getInstance(gradeAndTestPreps: GradeAndTestPreps): HomeFragment {
            return HomeFragment().apply {
                arguments = bundleOf(EXTRA_GRADE to gradeAndTestPreps)
            }
        }
    }
}
