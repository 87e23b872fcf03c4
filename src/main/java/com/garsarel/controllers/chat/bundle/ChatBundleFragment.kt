/*
 * Fetches a list of chat bundles through ChatTutorViewModel, shows them in a list, and reports the
 * bundle the user taps through the constructor callback. The request starts in onCreate with the
 * stored uuid, app token, build number and language. onViewCreated then observes the bundle, error
 * and progress LiveData, passing results to the adapter and the progress bar. A tap marks only
 * that row as selected and passes its id and amount on as BuyBundleData.
 */
package com.garsarel.controllers.chat.bundle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.chat.tutor.ChatTutorViewModel
import com.garsarel.data.api.response.BuyBundleData
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentChooseBundleBinding
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import javax.inject.Inject

class ChatBundleFragment(private val data: (BuyBundleData) -> Unit) : BaseFragment(){

    private val viewModel: ChatTutorViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var spHelper: SPHelper

    var binding : FragmentChooseBundleBinding? = null
    lateinit var chatBundleAdapter: ChatBundleAdapter

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request runs in onCreate rather than onCreateView, so it is sent once per fragment
        // instance; a recreated view gets its data from the LiveData the fragment-scoped ViewModel
        // already holds.
        val uuid: String = spHelper.getUUID()
        val appToken: String = getAppToken()
        val buildNumber: String = getBuildNumberForApi()
        val language: String = getLanguage()
        viewModel.chatBundles(
            appToken = appToken,
            uuid = uuid,
            language = language,
            buildNumber = buildNumber
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentChooseBundleBinding.inflate(
            inflater,
            container,
            false
        )
        setupRecycler()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.errorLd.observe(viewLifecycleOwner){
            if (it != null){
                showErrorSnackbar(it)
                // An error also stops the progress bar, so it does not keep spinning after a
                // failed request.
                binding?.gpbProgressBar?.stop()
            }
        }
        viewModel.chatBundleLd.observe(viewLifecycleOwner) { bundle ->
            if (bundle != null) {
                // Null updates are ignored, so the list already shown stays in place.
                chatBundleAdapter.submitList(bundle)
            }
        }
        viewModel.progressLd.observe(viewLifecycleOwner){
            if (it != null){
                // Starts only a hidden progress bar; a false update stops it
                if (it) {
                    if (binding?.gpbProgressBar?.visibility != View.VISIBLE) binding?.gpbProgressBar?.start()
                } else {
                    binding?.gpbProgressBar?.stop()
                }
            }
        }
    }

    private fun setupRecycler(){
        chatBundleAdapter = ChatBundleAdapter { pos, id, amount ->
            val list = chatBundleAdapter.currentList
            // The caller is notified before the selection flags change.
            data.invoke(BuyBundleData(id, amount))
            // Exactly one item ends up selected: in a four-item list with pos 2, only index 2
            // becomes true. The items are changed in place.
            list.forEachIndexed { index, productItem ->
                productItem.selected = pos == index
            }
            // The same list instance is submitted again, so the diff finds no change;
            // notifyDataSetChanged is what redraws the new selection.
            chatBundleAdapter.submitList(list)
            chatBundleAdapter.notifyDataSetChanged()
        }

        // binding is set in onCreateView before this method is called, so the block runs there.
        binding?.bundleRcl?.let {
            it.layoutManager = LinearLayoutManager(this@ChatBundleFragment.requireContext())
            it.adapter = chatBundleAdapter
        }
    }

}
