/*
 * Drives a screen where the user types a new password twice and submits it, used both to create a
 * password and to reset one depending on the destination passed to open. Each edit in either field
 * and each button tap run validatePassword, which updates the error labels and the button's
 * enabled state, and only a passing tap calls the view model. The fragment then follows the view
 * model's screenState: LOADING shows the progress bar, ERROR hides it and shows the description,
 * and SUCCESS records the password as set and adds a status screen. The destination must come in
 * through open, since it is read lazily from the arguments.
 */
package com.garsarel.controllers.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.authentication.OtpDestination
import com.garsarel.controllers.payment.fragments.StatusFragment
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentCreatePasswordBinding
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly
import javax.inject.Inject

class CreatePasswordFragment : BaseFragment() {

    companion object {
        private const val EXTRA_DESTINATION = "intended_destination"
        /**
         * Stores the destination as a serializable argument, which is where the lazy destination
         * property reads it back.
         */
        fun open(destination: OtpDestination): CreatePasswordFragment {
            val fragment = CreatePasswordFragment()
            val arguments = Bundle()
            arguments.putSerializable(EXTRA_DESTINATION, destination)
            fragment.arguments = arguments
            return fragment
        }
        /**
         * Compared against the trimmed password length, so "abc12" (5) fails and "abc123" (6)
         * passes.
         */
        const val MINIMUM_PASSWORD_LENGTH = 6
    }

    /**
     * Set in onCreateView and read through safe calls, so every use is skipped while it is null.
     */
    var binding: FragmentCreatePasswordBinding? = null

    /**
     * Read on first access. requireArguments throws when no arguments were set, so instances must
     * be built with open.
     */
    private val destination: OtpDestination by lazy {
        requireArguments().getSerializable(EXTRA_DESTINATION) as OtpDestination
    }

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Scoped to this fragment through this, so the same view model and its screenState are
     * returned on later accesses.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        )[CreatePasswordViewModel::class.java]
    }


    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreatePasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            val successMessage: String
            // Any destination other than CREATE_PASSWORD takes the reset wording.
            if (destination == OtpDestination.CREATE_PASSWORD) {
                binding.tvScreenTitle.text = getString(R.string.create_password)
                successMessage = getString(R.string.password_creation_success_message)
            } else {
                binding.tvScreenTitle.text = getString(R.string.reset_password)
                successMessage = getString(R.string.password_reset_success_message)
            }
            // Tied to viewLifecycleOwner so updates stop once the fragment's view is destroyed.
            viewModel.screenState.observe(viewLifecycleOwner) { response ->
                when (response?.state) {
                    ResponseState.SUCCESS -> {
                        binding.gpbProgressBar.hideInstantly()
                        // Recorded before the status screen is added, only on SUCCESS.
                        spHelper.markPasswordAsSet()
                        // The heading reuses the title chosen above, so the status screen matches
                        // create or reset.
                        addFragment(StatusFragment.newInstance(heading = binding.tvScreenTitle.text.toString(),
                            isStatus = true,
                            statusTitle = successMessage,
                            statusMessage = "",
                            apiFailure = false), true)
                    }
                    ResponseState.LOADING -> {
                        binding.gpbProgressBar.showInstantly()
                    }
                    ResponseState.ERROR -> {
                        binding.gpbProgressBar.hideInstantly()
                        showErrorSnackbar(response.description)
                    }
                    else -> {

                    }
                }
            }
            // Listeners are attached only when binding exists, after the observer is registered.
            addViewListeners()
        }
    }

    private fun addViewListeners() {
        // Any change to either field re-runs the full validation, so fixing the first field can
        // also clear the confirm mismatch label.
        binding?.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validatePassword()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding?.etConfirmPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validatePassword()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Validation runs again on tap, and only a passing result sends the request. The password
        // is sent untrimmed.
        binding?.btnCreatePassword?.setOnClickListener {
            if (validatePassword()) {
                viewModel.createPasswordForUser(
                    ContextExtensionUtils.getUUID(spHelper),
                    ContextExtensionUtils.getAppToken(),
                    getBuildNumberForApi(),
                    ContextExtensionUtils.getLanguage(),
                    spHelper.authToken,
                    binding?.etPassword?.text.toString()
                )
                // Logged when the request is started, before any result is known.
                trackEvent(if(destination==OtpDestination.CREATE_PASSWORD) "Create_Password" else "Reset_Password")
            }
        }
    }

    /**
     * Shows at most one message, in this order: whitespace, then length, then mismatch. For
     * example "abc de" gives the whitespace error, "abc12" the length error, and "abcdef" against
     * "abcdeg" the confirm error. With an empty confirm field no mismatch label shows, but the
     * result is still false.
     */
    private fun validatePassword(): Boolean {
        var isValid = false
        binding?.let {
            val isPasswordsMatching =
                it.etPassword.text.toString() == binding?.etConfirmPassword?.text.toString()
            val isMinimumLength =
                it.etPassword.text.toString().trim().length >= MINIMUM_PASSWORD_LENGTH
            // Matches any whitespace anywhere in the password, such as "abc def". This check picks
            // the message shown and is also part of isValid below.
            val hasBlankSpaces = it.etPassword.text.toString().matches(Regex(".*\\s.*"))
            if (hasBlankSpaces) {
                it.tvPasswordError.text = getString(R.string.blank_space_in_password_error)
                it.tvPasswordError.isVisible = true
                it.tvConfirmPasswordError.isVisible = false
            } else if (!isMinimumLength) {
                it.tvPasswordError.text = getString(R.string.password_length_error)
                it.tvPasswordError.isVisible = true
                it.tvConfirmPasswordError.isVisible = false
            } else if (!isPasswordsMatching && binding?.etConfirmPassword?.text.isNullOrBlank().not()
            ) {
                // Shown only once the confirm field has non-blank text, so the mismatch label does
                // not appear while it is still empty.
                it.tvPasswordError.isVisible = false
                it.tvConfirmPasswordError.isVisible = true
            } else {
                it.tvPasswordError.isVisible = false
                it.tvConfirmPasswordError.isVisible = false
            }
            // Needs a non-blank password without whitespace, an exact match and the minimum
            // length. All of these must hold together.
            isValid =
                (it.etPassword.text.isNullOrBlank()
                    .not() && isPasswordsMatching && isMinimumLength && !hasBlankSpaces)
            // Keeps the button disabled while invalid. When binding is null nothing changes and
            // false is returned.
            it.btnCreatePassword.isEnabled = isValid
        }
        return isValid
    }
}
