/*
 * Runs a paste-a-link download screen. It takes a post, reel or tv link from the clipboard, a
 * shared link or the text field, checks it against stored downloads, and hands it to
 * InstagramDownloader on a background thread. Results come back through the InstaDownloadListener,
 * DownloadManager and InstagramDownloader callbacks this class implements; these dismiss
 * progressDialog, update the progress card, or forward to the OnFragmentInteractionListener set by
 * the host. HistoryViewModel LiveData decides whether the card shows the newest completed download
 * or the first running one, and fills the frequently visited row. The screen also binds a native
 * ad and a promotion button driven by remote config.
 */
package com.ixrovel.videodownloader.instagramdownloder.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrovel.datalibrary.coroutines.Coroutines
import com.ixrovel.themelibrary.BridgeBaseFragment
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.RoundRectCornerImageView
import com.ixrovel.themelibrary.RunOnUiThread
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.crosspromotion.CheckAppInDevice
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.loadImageOptionalCenterCrop
import com.ixrovel.themelibrary.extensions.loadUri
import com.ixrovel.themelibrary.extensions.loadUriWithCircleShape
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.logException
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.downloadmanager.DownloadManager
import com.ixrovel.videodownloader.downloadmanager.DownloadPermissionHandler
import com.ixrovel.videodownloader.downloadmanager.VideoDetailsModel
import com.ixrovel.videodownloader.firebase.FireBaseCrashlytics
import com.ixrovel.videodownloader.fqvisited.FrequentlyVisitedAdapter
import com.ixrovel.videodownloader.instagramdownloder.activity.InstagramTabActivity
import com.ixrovel.videodownloader.instagramdownloder.activity.VideoDownloaderBaseActivity
import com.ixrovel.videodownloader.instagramdownloder.interfaces.InstaDownloadListener
import com.ixrovel.videodownloader.instagramdownloder.model.HistoryViewModel
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.CompleteDownloads
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.FrequentlyVisited
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.LinkData
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase
import com.ixrovel.videodownloader.instagramdownloder.utils.InstagramDownloader
import com.ixrovel.videodownloader.swiper.SwipeActivity
import com.ixrovel.videodownloader.utils.showBottomSheetLoadWebUri
import com.ixrovel.videodownloader.utils.StorageUtils
import com.ixrovel.videodownloader.utils.getStringSharedPreference
import com.ixrovel.videodownloader.utils.hideKeyboard
import com.ixrovel.videodownloader.utils.isServiceRunning
import com.ixrovel.videodownloader.utils.verifyAvailableNetwork

import app.ads.AdUnits

import java.io.File

import toast.ToastUtils

class InstagramFragment : BridgeBaseFragment(), InstaDownloadListener,
  DownloadManager.OnDownloadFinishedListener, DownloadManager.onDownloadFailExceptionListener,
  InstagramDownloader.OnInstaGramDownloaderListener {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Holds the last clipboard text read by the paste button.
     */
    private var textToPaste : CharSequence? = null

    /**
     * Set by the host through setFragmentListener. Until then, the forwarding callbacks do
     * nothing.
     */
    private var listener: OnFragmentInteractionListener? = null
    private var frequentlyVisitedAdapter: FrequentlyVisitedAdapter? = null
    private var historyViewModel: HistoryViewModel? = null
    /**
     * Created in onViewCreated. Downloads started by pasteUrlAndStartDownloading go through it.
     */
    var instDownloader: InstagramDownloader? = null
    /**
     * Bottom sheet shown while a link is fetched. onFetchData, onUnFetchData,
     * onMultiDataFetchComplete and the fetch thread's error handler dismiss it.
     */
    var progressDialog: BottomSheetDialog? = null
    /**
     * Set through getShareLink. When it is non-blank, onViewCreated and loadShareUrl start a
     * download from it, and the clipboard auto-paste is skipped.
     */
    private var shareLink:String?=null
    private var packageName:String? = null
    /**
     * The native ad bound to the ad view, taken from the first entry of mAdItems.
     */
    private var ad: NativeAd? = null
    /**
     * Collects every loaded native ad. It is created in onViewCreated, and onDestroyView destroys
     * and clears its ads.
     */
    private var mAdItems: ArrayList<NativeAd>? = null

  companion object {
    const val SEND_WEB_REQ_CODE = 10
    /**
     * A link is accepted only if it starts with one of these prefixes. They are placed unescaped
     * inside regular expressions of the form prefix followed by anything, so their dots match any
     * character.
     */
    const val intaLink="https://www.instagram.com/p/"
    const val intaLinkReel="https://www.instagram.com/reel/"
    const val intaLinkTV="https://www.instagram.com/tv/"

    @JvmStatic
    fun newInstance(param1: String, param2: String): InstagramFragment {
      val fragment = InstagramFragment()
      val args = Bundle()
      args.putString("param1", param1)
      args.putString("param2", param2)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      param1 = it.getString("param1")
      param2 = it.getString("param2")
    }
    packageName=requireContext().packageName
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return inflater.inflate(R.layout.fragment_instagram, container, false)
  }

  /**
   * Unregisters the DownloadManager listeners set in onViewCreated and releases the native ads, so
   * no download callback reaches this fragment once its view is gone.
   */
  override fun onDestroyView() {
    DownloadManager.setOnDownloadFinishedListener(null)
    DownloadManager.setOnLinkNotFoundListener(null)
    DownloadManager.setOnDownloadFailExceptionListener(null)
    mAdItems?.forEach { it.destroy() }
    mAdItems?.clear()
    ad = null
    super.onDestroyView()
  }

  override fun onDownloadFailException(message: String?) {
    listener?.onFailure(message)
  }

  /**
   * This can arrive off the main thread, so the view updates are wrapped in RunOnUiThread.
   */
  override fun onDownloadFinished(downloadedFile: File?) {
    RunOnUiThread(activity).safely {
      listener?.onDownloadFinished(downloadedFile = downloadedFile)
      upaDateDataFinished()
    }
  }

  override fun onMultiDataFetchComplete() {
    progressDialog?.let { if (it.isShowing) it.dismiss() }

  }

  /**
   * Setting the how-to button's text to "check url" switches its click handler to rerun
   * pasteUrlAndStartDownloading instead of scrolling to the guide.
   */
  override fun onFetchData(videoDetailsModel: VideoDetailsModel?, url: String?) {
    Handler(Looper.getMainLooper()).post {
      progressDialog?.let { if (it.isShowing) it.dismiss() }
      view?.findViewById<TextView>(R.id.btn_hwo_to_use)?.text="check url"
    }
  }

  /**
   * A message equal to "Account is private", ignoring case, shows no toast and switches the how-to
   * button to "check url". Any other non-null message is shown as an error toast on the main
   * thread.
   */
  override fun onUnFetchData(massage: String?) {
    progressDialog?.let { if (it.isShowing) it.dismiss() }
    if (!massage.equals("Account is private", ignoreCase = true)) {
      Handler(Looper.getMainLooper()).post {
        massage?.let { context?.let { ctx -> ToastUtils.error(ctx, it).show() } }
      }
    }
    else{
      view?.findViewById<TextView>(R.id.btn_hwo_to_use)?.text="check url"
    }
  }

  /**
   * Refreshes the save-path label from the "custom path" preference, defaulting to
   * PUBLIC_DIRECTORY_DOWNLOADED. The view must exist because of the !!.
   */
  override fun onResume() {
    view!!.findViewById<TextView>(R.id.File_save_to).text = "File save to ${context?.let {
      it.getStringSharedPreference("custom path", StorageUtils.PUBLIC_DIRECTORY_DOWNLOADED)
    }}"
    super.onResume()
  }

  /**
   * Observes getAllData with the fragment, not its view, as the lifecycle owner, and passes each
   * list to the host. It then registers the frequently visited observer again and refreshes the
   * progress card.
   */
  override fun onStartDownloading() {
    historyViewModel?.getAllData?.observe(this) {
     listener?.onStartDownloading(it)
    }
   loadHistoryViewModal()
    showImageAndVideo()
  }

  /**
   * historyViewModel must be set before onViewCreated() and loadHistoryViewModal observe it.
   * Native ads load only when remote config enables them, a network is available and the user is
   * not premium.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    historyViewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)
    onViewCreated()
    loadHistoryViewModal()
    mAdItems = ArrayList()
    if (RemotConfigUtils.getGoogleNativeAdsEnableValue(activity) && context!!.verifyAvailableNetwork()&&ThemeUtils.isNotPremiumUser()) {
      lodNativeAd()
    }
  }

  /**
   * Wires up the screen. It creates the downloader, fills the save-path label, and starts a
   * pending shared link. It sets the card's running or stopped look from the download service
   * state, auto-pastes from the clipboard, and attaches the click handlers and the DownloadManager
   * listeners.
   */
  private fun onViewCreated() {
    instDownloader = InstagramDownloader(context, this)
    view!!.findViewById<TextView>(R.id.File_save_to).text = "File save to ${context?.let {
      it.getStringSharedPreference("custom path", StorageUtils.PUBLIC_DIRECTORY_DOWNLOADED)
    }}"
    // A shared link wins: it is put in the field and fetched at once when online. Later,
    // clipboardManager skips its auto-paste while shareLink is set.
    if (!shareLink.isNullOrBlank()) {
      view?.findViewById<LinearLayout>(R.id.ll_how_to_download_screen)?.visibility = View.GONE
      view?.findViewById<EditText>(R.id.ed_url)?.setText(shareLink)
      if (context!!.verifyAvailableNetwork()) {
        pasteUrlAndStartDownloading(view,true)
      } else {
        ThemeUtils.showConnectionBottomSheet(activity)
      }
    }
    instDownloader?.setInstaListener(this)
    showImageAndVideo()

    // Requires an attached context; the !! throws without one.
    if (context?.let { it.isServiceRunning() }!!) {
      runningView()
    }
    else{
      stopView()
    }
      // Auto-pastes a matching clipboard link as soon as the view opens.
      clipboardManager(true)

    view?.findViewById<TextView?>(R.id.btn_paste)?.setOnClickListener {
        FireBaseCrashlytics.sendEvent(context, "BUTTON", "PASTE")
        (activity as AppCompatActivity).hideKeyboard()
      if (context!!.verifyAvailableNetwork()) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first item of the primary clip is read. A missing clip or item becomes the
        // string "null", which matches no prefix.
        textToPaste = clipboard.primaryClip?.getItemAt(0)?.text
          if (textToPaste.toString().matches(Regex("$intaLink(.*)")) ||
            textToPaste.toString().matches(Regex("$intaLinkReel(.*)"))
            ||
            textToPaste.toString().matches(Regex("$intaLinkTV(.*)"))
          )
          {
            view?.findViewById<LinearLayout>(R.id.ll_how_to_download_screen)?.visibility = View.GONE
            view?.findViewById<EditText>(R.id.ed_url)?.setText(textToPaste)
           pasteUrlAndStartDownloading(view,true)
          }
          else{
            // A clip that is not a link only logs the event and returns early, so the event below
            // is not sent a second time.
            FirebaseAnalyticsUtils.sendEvent(
              context, "INSTADOWNLOADER_PASTE",
              "INSTADOWNLOADER_PASTE_CLICKED"
            )
            return@setOnClickListener
          }

      }
      else{
        ThemeUtils.showConnectionBottomSheet(activity)
      }

      FirebaseAnalyticsUtils.sendEvent(
        context, "INSTADOWNLOADER_PASTE",
        "INSTADOWNLOADER_PASTE_CLICKED"
      )
    }
    DownloadManager.setOnDownloadFinishedListener(this)
    DownloadManager.setOnDownloadFailExceptionListener(this)

    // The button's text acts as its mode: "check url" retries the download for the link in the
    // field, and any other text scrolls to the how-to guide.
    view?.findViewById<TextView?>(R.id.btn_hwo_to_use)?.setOnClickListener {
      val btn = view?.findViewById<TextView?>(R.id.btn_hwo_to_use)
      if(btn?.text=="check url"){
          pasteUrlAndStartDownloading(view, true)
      } else {
        focusScrollView(requireView())
        (activity as AppCompatActivity).hideKeyboard()
      }
    }


    view?.findViewById<TextView?>(R.id.go_instagram)?.setOnClickListener {
      (activity as InstagramTabActivity).openInstagram()
      FirebaseAnalyticsUtils.sendEvent(
        context, "INSTADOWNLOADER_INST_ICON",
        "INSTADOWNLOADER_INST_ICON_CLICK"
      )
    }
    // With no download service running, tapping the card opens SwipeActivity on the dataId of the
    // last stored completed download. While a download runs, it only shows a toast.
    view?.findViewById<CardView>(R.id.cdvProgressLayout)?.setOnClickListener {
      if (!context?.let { ctx -> ctx.isServiceRunning() }!!) {
        val myList = NewAppDataBase.getAppDataBase(requireContext())?.completedTask?.getAll()
        // The completed list must be non-null; an empty list does nothing.
        if (myList!!.size > 0)
        {SwipeActivity.startSwipeActivity(context?.getActivity(),myList[myList.size - 1].dataId)
        }
      }
      else{
        ToastUtils.info(requireContext(), "The video is Downloading").show()
      }
    }

    // getAppLinkData splits the remote link on '#'. Entry 0 becomes the tvFbDownloader label, and
    // entry 1 is the package whose install state hides or shows adText. For example, "A#B" shows
    // label A and checks whether package B is installed.
    if(RemotConfigUtils.enableAdButton(activity)) {
      val myLink = getAppLinkData()
      if (myLink != null && myLink.isNotEmpty()) {
      val crossAppPromotion = CheckAppInDevice(context)
        crossAppPromotion.getDeviceInfo(myLink[1])
        if (crossAppPromotion.isAppInstall()) {
          view?.findViewById<TextView>(R.id.adText)?.beGone()
        } else {
          view?.findViewById<TextView>(R.id.adText)?.beVisible()
        }
        view?.findViewById<TextView>(R.id.tvFbDownloader)?.text = myLink[0]
      }

      view?.findViewById<LinearLayout>(R.id.tvAd)?.beVisible()
    }
    else{
      view?.findViewById<LinearLayout>(R.id.tvAd)?.beGone()
    }
    view?.findViewById<LinearLayout>(R.id.tvAd)?.setOnClickListener {
      FirebaseAnalyticsUtils.sendEvent(
        context, "INSTA_AD",
        "INSTA_AD_CLICK"
      )
      openAd(requireActivity())
    }

  }

  /**
   * Both readers query the database synchronously on the calling thread and return null without a
   * context. getLinkDataIn returns running downloads and getLinkData returns completed ones.
   */
  private fun getLinkDataIn(): List<LinkData?>? {
    return context?.let { NewAppDataBase.getAppDataBase(it)?.linkDataDao?.getAll() }

  }

  private fun getLinkData(): List<CompleteDownloads?>? {
    return context?.let {
      NewAppDataBase.getAppDataBase(it)?.completedTask?.getAll()

    }
 }


  @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
  private fun pasteUrlAndStartDownloading(view: View?,isShowToast:Boolean) {
    val text = view?.findViewById<EditText>(R.id.ed_url)?.text.toString()
    val isMatch = (text.matches(Regex("$intaLink(.*)")) ||
            text.matches(Regex("$intaLinkReel(.*)")) ||
            text.matches(Regex("$intaLinkTV(.*)")))

    try {
        if (!TextUtils.isEmpty(text) && !urlIsExistAlready() && isMatch) {

          progressDialog = context?.showBottomSheetLoadWebUri()

            Thread {
                try {
                    // If storage access was recorded as granted, it downloads directly. On Android
                    // M and above, it asks through DownloadPermissionHandler with request code
                    // 4444 and downloads once permission is granted. Below M, it downloads and
                    // records the access as granted.
                    if (VideoDownloaderBaseActivity.READ_WRITE_STORAGE) {
                      instDownloader?.downloadMedia(
                        context,
                        text
                      )
                    }
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        object : DownloadPermissionHandler(getActivity()) {
                          override fun onPermissionGranted() {
                            VideoDownloaderBaseActivity.READ_WRITE_STORAGE = true
                            instDownloader?.downloadMedia(
                              context,
                              text
                            )
                          }
                        }.checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4444)
                    }
                    else{
                      instDownloader?.downloadMedia(
                        context,
                        text
                      )
                      VideoDownloaderBaseActivity.READ_WRITE_STORAGE=true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Errors from the thread are shown on the main thread. "Download failed" is
                    // used when the exception has no message.
                    Handler(Looper.getMainLooper()).post {
                      progressDialog?.let { if (it.isShowing) it.dismiss() }
                      context?.let { ToastUtils.error(it, e.message ?: "Download failed").show() }
                    }
                }

            }.start()

        }
        else if(urlIsExistAlready()){
          view?.findViewById<TextView>(R.id.btn_hwo_to_use)?.text="check url"
          if (isShowToast){
          ToastUtils.info(requireContext(), "Already downloaded").show()
        }
        }

    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

  /**
   * Any RESULT_OK refreshes the progress card.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
      showImageAndVideo()
    }

  }
  /**
   * Picks what the card shows. With no download service running, it observes completedTask and
   * shows the last stored entry. With one running, it observes getAllData and passes the list to
   * showRunView. An empty completed list hides the card and shows the how-to guide.
   */
  fun showImageAndVideo() {

    if (context == null || !context?.let { it.isServiceRunning() }!!) {


      historyViewModel?.completedTask?.observe(viewLifecycleOwner) {
        if (!it.isNullOrEmpty()) {
          val latestDownload = it[it.size-1]
          view!!.findViewById<CardView>(R.id.cdvProgressLayout).visibility=View.VISIBLE
          view?.findViewById<ImageView>(R.id.completeTick)?.beVisible()
          view?.findViewById<RoundRectCornerImageView>(R.id.iv_download_file_thumbnail)
            ?.loadUri(latestDownload.thumbnail)
          view?.findViewById<LinearLayout>(R.id.ll_how_to_download_screen)?.visibility = View.GONE
          view?.findViewById<TextView>(R.id.userName)?.text= latestDownload.userName
          view?.findViewById<TextView>(R.id.title)?.text=latestDownload.mTitle
          view?.findViewById<ImageView>(R.id.profileImage)?.loadUriWithCircleShape(latestDownload.profileImagePath, R.drawable.ic_icon_profile)
          view?.findViewById<RoundRectCornerImageView>(R.id.iv_download_file_thumbnail)?.loadImageOptionalCenterCrop(latestDownload.thumbnail)
        }
        else{
          view?.findViewById<CardView>(R.id.cdvProgressLayout)?.beGone()
          view?.findViewById<LinearLayout>(R.id.ll_how_to_download_screen)?.beVisible()
        }
      }

     }

    else {
      historyViewModel?.getAllData?.observe(viewLifecycleOwner) {
        showRunView(it)
      }
    }

  }

  /**
   * Each call adds another observer of frequentlyVisited, bound to the view lifecycle.
   */
  private fun loadHistoryViewModal() {
  historyViewModel?.frequentlyVisited?.observe(viewLifecycleOwner) {
      loadFrequentlyVisited(it)
   }
  }

  /**
   * Reverses the list in place, so the last stored entry comes first. Fewer than seven items get a
   * one-row horizontal grid and seven or more get two rows: 6 items give one row, 7 give two. An
   * empty list leaves the section as it was.
   */
  private fun loadFrequentlyVisited(it: MutableList<FrequentlyVisited?>) {

    if (it.size>0){
     val textView = view?.findViewById<TextView>(R.id.fqText)
     textView?.beVisible()
     it!!.reverse()
     val recyclerView: RecyclerView?
     if (it.size<7){
      view?.findViewById<RecyclerView?>(R.id.frequentlyVisit)?.layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
      }
     else{
       view?.findViewById<RecyclerView?>(R.id.frequentlyVisit)?.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
     }
     frequentlyVisitedAdapter = FrequentlyVisitedAdapter()
     frequentlyVisitedAdapter?.submitList(it)
     recyclerView = view?.findViewById(R.id.frequentlyVisit)
      recyclerView?.adapter = frequentlyVisitedAdapter
    }
  }

  /**
   * Shows the how-to guide and hides the card, then scrolls to 200 pixels below the top of
   * iv_share_to. The scroll is posted so it runs after the visibility change has been handled.
   */
  private fun focusScrollView(view: View) {

    if (view.findViewById<LinearLayout>(R.id.ll_how_to_download_screen)?.visibility == View.GONE) {
      view.findViewById<LinearLayout>(R.id.ll_how_to_download_screen)?.visibility = View.VISIBLE
    }
    view.findViewById<CardView>(R.id.cdvProgressLayout)?.visibility = View.GONE
    Handler().post { view.findViewById<ScrollView>(R.id.scrollView)
      .smoothScrollTo(0, view.findViewById<ImageView>(R.id.iv_share_to).top + 200) }
  }

  /**
   * Running look: the completed tick and the percentage text are hidden, and the progress bar is
   * shown.
   */
  private fun runningView(){
    view?.findViewById<ImageView>(R.id.completeTick)?.beGone()
    view?.findViewById<ProgressBar>(R.id.pb_download_progress)?.beVisible()
    view?.findViewById<TextView>(R.id.tv_download_percentage)?.beGone()
  }

  /**
   * Fills the card from the first pending download. When nothing is pending, it hides the card and
   * shows the guide.
   */
  private fun showRunView(pendingDownloads: MutableList<LinkData>?) {
    if (!pendingDownloads.isNullOrEmpty()) {
      val runningDownload = pendingDownloads[0]
      view!!.findViewById<CardView>(R.id.cdvProgressLayout).visibility=View.VISIBLE
      view?.findViewById<ImageView>(R.id.completeTick)?.beGone()
      view?.findViewById<RoundRectCornerImageView>(R.id.iv_download_file_thumbnail)
        ?.loadUri(runningDownload.thumbnail)
      view?.findViewById<LinearLayout>(R.id.ll_how_to_download_screen)?.visibility = View.GONE
      view?.findViewById<TextView>(R.id.userName)?.text= runningDownload.userName
      view?.findViewById<TextView>(R.id.title)?.text=runningDownload.mTitle
      view?.findViewById<ImageView>(R.id.profileImage)?.loadUriWithCircleShape(runningDownload.profileImagePath, R.drawable.ic_icon_profile)
      view?.findViewById<RoundRectCornerImageView>(R.id.iv_download_file_thumbnail)?.loadImageOptionalCenterCrop(runningDownload.thumbnail)
    }
    else{
      view?.findViewById<CardView>(R.id.cdvProgressLayout)?.beGone()
      view?.findViewById<LinearLayout>(R.id.ll_how_to_download_screen)?.beVisible()
    }
}

  /**
   * Reads completed downloads on the IO step. On the main step, and only when there are none, it
   * shows the guide and sets the button text to "How to".
   */
  fun howToUse(){
   try {
     Coroutines.ioThenMain({
       context?.let { NewAppDataBase.getAppDataBase(it)?.completedTask?.getAll() }

     }, {
       if (it.isNullOrEmpty()) {
         if (view?.findViewById<LinearLayout>(R.id.ll_how_to_download_screen)?.visibility == View.GONE) {
           view?.findViewById<LinearLayout>(R.id.ll_how_to_download_screen)?.visibility = View.VISIBLE
         }
         view?.findViewById<TextView>(R.id.btn_hwo_to_use)?.text = "How to"
       }
     })
   }
   catch (ex:Exception){

   }
  }

   /**
    * Resets the bar and the label to 0 and "0%", hides both, and shows the completed tick.
    */
   private fun stopView(){
    view?.findViewById<ProgressBar>(R.id.pb_download_progress)?.progress=0
    view?.findViewById<TextView>(R.id.tv_download_percentage)?.text="0%"
    view?.findViewById<ProgressBar>(R.id.pb_download_progress)?.beGone()
    view?.findViewById<TextView>(R.id.tv_download_percentage)?.beGone()
    view?.findViewById<ImageView>(R.id.completeTick)?.beVisible()
  }

  /**
   * percent must be non-null. For example, 42 sets the bar to 42 and the label to "42%" and makes
   * both visible.
   */
  private fun upaDateData(percent:Int?) {
    view?.findViewById<ProgressBar>(R.id.pb_download_progress)?.beVisible()
    view?.findViewById<TextView>(R.id.tv_download_percentage)?.beVisible()
    view?.findViewById<ProgressBar>(R.id.pb_download_progress)?.progress=percent!!
    view?.findViewById<TextView>(R.id.tv_download_percentage)?.text="$percent%"
  }

  /**
   * stopView then resets both to 0 and hides them.
   */
  private fun upaDateDataFinished() {
    view?.findViewById<ProgressBar>(R.id.pb_download_progress)?.progress=100
    view?.findViewById<TextView>(R.id.tv_download_percentage)?.text="100%"
    stopView()
  }

  // Checks whether the post id of the entered URL is already among the completed or running downloads
  private fun urlIsExistAlready(): Boolean {
      val text = getView()!!.findViewById<EditText>(R.id.ed_url).text.toString()
    var boolean = false
    var split: Int? = null
    var removeEPart: String? = null
    val completeTask=getLinkData()
    val inCompleteTask=getLinkDataIn()
      // The prefix chooses the path marker and how far to skip past it: 3 is the length of "/p/",
      // 6 of "/reel/" and 4 of "/tv/".
      if (text.matches(Regex("$intaLink(.*)"))){
        removeEPart = "/p/"
        split = 3
      }
       else if (text.matches(Regex("$intaLinkReel(.*)"))){
         removeEPart = "/reel/"
        split = 6
      }
       else if (text.matches(Regex("$intaLinkTV(.*)"))){
         removeEPart = "/tv/"
        split = 4
      }


    // For each stored baseUrl, the id is the text from just after the marker up to "/?". For
    // example, a baseUrl containing "/reel/XYZ/?a" gives "XYZ", and the entered link counts as
    // stored if it contains "XYZ". A baseUrl without "/?" makes substring throw; the exception is
    // logged and the scan moves on. If the entered text matched no prefix, removeEPart is null, so
    // every entry throws and is logged.
    if (completeTask != null) {
        if(completeTask.isNotEmpty())
          for (itms in completeTask) {
            val baseUrl=itms!!.baseUrl
            // An entry whose trimmed userName equals "Instagrammer", ignoring case, ends the scan
            // of completed downloads.
            if (!TextUtils.isEmpty(itms.userName)&&itms.userName!!.trim().equals("Instagrammer", ignoreCase = true)) {
              break
            }
            if (!TextUtils.isEmpty(baseUrl)){
              try {
                    val firstIndex: Int = baseUrl!!.indexOf(removeEPart!!)
                    val lastIndex: Int = baseUrl.indexOf("/?")
                    val trimmedName: String = baseUrl.substring(
                        firstIndex + split!!, lastIndex
                    )
                    if (text.contains(trimmedName)){
                      boolean=true
                      break
                    }
                }
                catch (ex:Exception){
                  ex.logException()
                }
            }
        }
    }

    // The running list is checked only when no completed entry matched.
    if (!boolean) {
      if (inCompleteTask != null) {
        if (inCompleteTask.isNotEmpty())
          for (itms in inCompleteTask) {
            val baseUrl = itms!!.baseUrl
            // Here the same userName makes the method return false at once.
            if (!TextUtils.isEmpty(itms.userName) &&itms.userName!!.trim().equals("Instagrammer", ignoreCase = true)) {
               return false
            }
            if (!TextUtils.isEmpty(baseUrl)) {
              try {
                val firstIndex: Int = baseUrl!!.indexOf(removeEPart!!)
                val lastIndex: Int = baseUrl.indexOf("/?")
                val trimmedName: String = baseUrl.substring(
                    firstIndex + split!!, lastIndex
                )
                if (text.contains(trimmedName)) {
                  boolean=true
                  break
                }
              }catch (ex: Exception){
                ex.logException()
              }
            }
          }
      }
    }
    return boolean
  }


  /**
   * Stores the host callback that the download events forward to.
   */
  fun setFragmentListener(onFragmentInteractionListener: OnFragmentInteractionListener) {
    listener=onFragmentInteractionListener
  }

  /**
   * onDownloadFinished follows DownloadManager's finish callback, onFailure carries a download
   * failure message, and onStartDownloading receives each getAllData emission once
   * onStartDownloading has run.
   */
  interface OnFragmentInteractionListener {
    fun onDownloadFinished(downloadedFile: File?)
    fun onFailure(message: String?)
    fun onStartDownloading(linkData: MutableList<LinkData>)
  }
  /**
   * Auto-paste. When the first clip item matches a prefix and no share link is pending, it fills
   * ed_url and starts the download if online. Otherwise it only shows the connection sheet when
   * offline. Exceptions, including one from a null clipboard service, are logged.
   */
  fun clipboardManager(isShowToast: Boolean) {
      try {
          val clipboard: ClipboardManager? =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
          if (clipboard?.hasPrimaryClip()!!) {
                  clipboard?.primaryClip?.getItemAt(0).let { item ->
                      if ((item?.text.toString().matches(Regex("$intaLink(.*)")) ||
                          item?.text.toString().matches(Regex("$intaLinkReel(.*)"))
                          ||
                          item?.text.toString().matches(Regex("$intaLinkTV(.*)")))
                          &&
                          shareLink.isNullOrBlank()
                      ) {
                          view?.findViewById<LinearLayout>(R.id.ll_how_to_download_screen)?.visibility =
                            View.GONE
                          view?.findViewById<EditText>(R.id.ed_url)?.setText(item?.text.toString())
                          if (context!!.verifyAvailableNetwork()) {
                            pasteUrlAndStartDownloading(
                              view,
                              isShowToast
                            )
                          } else {
                            ThemeUtils.showConnectionBottomSheet(activity)
                          }
                      } else if (context?.let { !it.verifyAvailableNetwork() } == true) {
                        ThemeUtils.showConnectionBottomSheet(activity)
                      }
                  }


          }
      }catch (ex:Exception){
        Throwable("clipboardManager", ex).logException()
      }
  }

   /**
    * Only stores the link; onViewCreated or loadShareUrl acts on it.
    */
   fun getShareLink(link:String?){
     this.shareLink=link
   }

  /**
   * Public entry point for progress updates; forwards to upaDateData.
   */
  fun starProgress(progress: Int) {
    upaDateData(progress)
  }

  /**
   * Requests one native ad for the unit id that AdUnits gives for this package, and makes no
   * request when there is no id. A loaded ad is added to mAdItems and bound with
   * setNativeAdId(true). A failure calls setNativeAdId(false), which hides the ad block.
   */
  private fun lodNativeAd() {
    try {
      val packageName: String = requireContext().packageName
      var unitId: String? = AdUnits.getSaveAdId(packageName)
      val builder: AdLoader.Builder? =
        unitId?.let { AdLoader.Builder(requireContext(), it) }
      val videoOptions: NativeAdOptions =
        NativeAdOptions.Builder().setMediaAspectRatio(1)
          .build()
      builder?.withNativeAdOptions(videoOptions)
      val adLoader = builder?.forNativeAd { unifiedNativeAd ->
        mAdItems?.add(unifiedNativeAd)
        setNativeAdId(true)
        Log.e("MainActivity", "The previous native ad  to load. Attempting to")
      }?.withAdListener(object : AdListener() {
        override fun onAdFailedToLoad(errorCode: LoadAdError) {
          Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.")
          setNativeAdId(false)
        }
      })?.build()
      adLoader?.loadAds(AdRequest.Builder().build(), 1)
    } catch (ex: java.lang.Exception) {
      ex.printStackTrace()
      Log.e("MainActivity", "" + ex.message)
    }
  }
  /**
   * Registers the body, advertiser and call-to-action views on the NativeAdView. When an ad is
   * available, it fills the headline, body, store, button and icon, then calls setNativeAd. With
   * no ad, or after a failure, it hides ilNativeAds.
   */
  private fun setNativeAdId(addLoaded: Boolean) {
    val adView = view?.findViewById<NativeAdView?>(R.id.ad_view)
    // Set other ad assets.
    adView?.bodyView= view?.findViewById<TextView?>(R.id.native_ad_body)
    adView?.advertiserView= view?.findViewById<TextView?>(R.id.native_ad_sponsored_label)
    adView?.callToActionView= view?.findViewById<Button?>(R.id.native_ad_call_to_action)
    if (addLoaded) {

      // ad keeps its earlier value when mAdItems is empty.
      if (mAdItems != null && mAdItems!!.isNotEmpty()) {
        ad = mAdItems!![0]

      }
      if (ad != null) {
        view?.findViewById<LinearLayout?>(R.id.ilNativeAds)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.native_ad_body)?.text = ad?.body
        view?.findViewById<TextView?>(R.id.native_ad_social_context)?.text = ad?.store
        view?.findViewById<Button>(R.id.native_ad_call_to_action)?.text = ad?.callToAction
        adView?.storeView = view?.findViewById<TextView>(R.id.native_ad_social_context)
        adView?.mediaView = view?.findViewById<MediaView>(R.id.native_ad_media)
        adView?.iconView = view?.findViewById<RoundRectCornerImageView>(R.id.native_ad_icon)
        view?.findViewById<TextView?>(R.id.native_ad_title)?.text=ad?.headline
        if (ad?.icon != null) {
          (adView?.iconView as? ImageView)?.setImageDrawable(ad?.icon?.drawable)
          adView?.iconView?.visibility = View.VISIBLE
        } else {
          adView?.iconView?.visibility = View.GONE
        }
        if (ad != null) {
          adView?.setNativeAd(ad!!)
        }
      }
      else{
        view?.findViewById<LinearLayout?>(R.id.ilNativeAds)?.visibility = View.GONE
      }
    }
    else{
      view?.findViewById<LinearLayout?>(R.id.ilNativeAds)?.visibility = View.GONE
    }

  }

  /**
   * Splits the remote-config ad link on '#', so "A#B#C" gives [A, B, C]. Any exception gives null.
   */
  private fun getAppLinkData(): Array<String>? {
    var linkName: Array<String>?
   try {
        linkName = RemotConfigUtils.getAppAdLink(activity).split("#").toTypedArray()
   }
    catch (ex:Exception){
      linkName=null
    }
    return linkName
  }
  /**
   * Index 1 is the target package and index 2 an optional intent action. With an action it tries
   * that first; otherwise it launches the package directly.
   */
  private fun openAd(activity: Activity) {
    val myLink = getAppLinkData()
    val pName = if (myLink != null && myLink.size >= 2) { myLink[1] } else { null }
    val scheme = if (myLink != null && myLink.size >= 3) { myLink[2]} else { null }
    if(!TextUtils.isEmpty(scheme))
    {
      goByFilter(activity,scheme,pName)
    }
    else {
      //go by launcher
      goByLauncher(activity,pName)
    }
  }

  /**
   * If starting an activity for the action throws, it falls back to launching the package.
   */
  private fun goByFilter(activity: Activity,action:String?,packageName: String?) {
   try {
     val intent = Intent()
     intent.action = action
     activity.startActivity(intent)
   } catch (e: java.lang.Exception) {
     goByLauncher(activity,packageName)
   }
  }

  /**
   * If the package is null or launching fails, it opens the store page for the package instead,
   * but only while the activity is still alive.
   */
  private fun goByLauncher(activity: Activity,packageName: String?) {
    try {
      val intent = activity.packageManager.getLaunchIntentForPackage(packageName!!)
      activity.startActivity(intent)
    } catch (ex: java.lang.Exception) {
      if (ThemeUtils.getActivityIsAlive(activity)) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
      }
    }
  }
  /**
   * Starts a download for a shareLink set after the view was created. When the activity is not
   * alive or there is no network, it only shows an error toast.
   */
  fun loadShareUrl(){
    if (!shareLink.isNullOrBlank()) {
      view?.findViewById<LinearLayout>(R.id.ll_how_to_download_screen)?.visibility = View.GONE
      view?.findViewById<EditText>(R.id.ed_url)?.setText(shareLink)
      if (ThemeUtils.getActivityIsAlive(activity) &&context!!.verifyAvailableNetwork()) {
        pasteUrlAndStartDownloading(view,true)
      }else{
        context?.let {
          ToastUtils.error(it, "check your internet connection").show()
        }
      }
    }
  }
}
