/*
 * Runs the ESIA sign-in in an embedded WebView with JavaScript enabled and a progress bar shown
 * while each page loads. When a finished page's URL contains the ESIA return path, it calls the
 * page's `cerebellumToken()` and reads the JSON status. A 200 hands the `inviteKey` back to the
 * caller as a fragment result under `ESIA_RESULT`/`INVITE_KEY` and pops the back stack. A 400
 * shows the error in a dialog that pops the back stack when dismissed.
 */
package ru.gs.sscclient.ui.signin.authwithpassword

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import org.json.JSONException
import org.json.JSONObject
import ru.gs.rest.exceptions.RestException
import ru.gs.sscclient.databinding.FragmentAuthWithEsiaBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import timber.log.Timber

class EsiaAuthFragment : Fragment() {

    companion object {
        fun newInstance() = EsiaAuthFragment()
        const val TAG = "EsiaAuthFragment"

        const val ESIA_RESULT = "ESIA_RESULT"
        const val INVITE_KEY = "INVITE_KEY"
    }

    /**
     * Set in `onCreateView` and read in `onViewCreated` and the WebView callbacks, so it must not
     * be accessed before the view is created.
     */
    lateinit var binding: FragmentAuthWithEsiaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuthWithEsiaBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = binding.webView
        val webSettings = webView.settings
        // Needed so `evaluateJavascript` can call `cerebellumToken()` on the return page.
        webSettings.javaScriptEnabled = true;
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
                Timber.d("onPageFinished: $url")
                // Checked after every page load, and `url` can be null. Only the return page
                // carries the token, so earlier pages in the flow are ignored.
                if (url!=null && url.contains("modules/esia/auth/return")){
                    // The callback receives the function's return value encoded as JSON, for
                    // example `{"status":200,"inviteKey":"…"}`.
                    webView.evaluateJavascript("javascript:cerebellumToken();") { result: String? ->
                        Timber.d("cerebellumToken() returned: $result")
                        if (result!=null && result.isNotEmpty()) {
                            try {
                                val jsonResult = JSONObject(result)
                                // A missing `status`, `inviteKey` or `error` field, or any result
                                // that is not a JSON object, throws `JSONException`. That
                                // exception is caught below, and the user stays on the page.
                                val statusCode = jsonResult.getInt("status")
                                // Any status other than 200 or 400 does nothing.
                                when (statusCode) {
                                    200 -> {
                                        val inviteKey = jsonResult.getString("inviteKey")
                                        val result = Bundle().apply {
                                            putString(INVITE_KEY, inviteKey)
                                        }
                                        setFragmentResult(ESIA_RESULT, result)
                                        // Pops the activity's back stack, so this fragment is
                                        // expected to be on that stack.
                                        requireActivity().supportFragmentManager.apply {
                                            popBackStack()
                                        }
                                    }
                                    400 -> {
                                        val errorString = jsonResult.getString("error")
                                        ErrorDialog.show(requireActivity(), RestException(errorString),
                                            { d, w -> d.dismiss(); requireActivity().supportFragmentManager.popBackStack() }, android.R.string.ok)
                                    }
                                }
                            } catch (ex: JSONException) {
                                ex.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        // The portal is a setting, so a test can point it at this machine
        binding.webView.loadUrl(System.getProperty("ssc.esia.url", "https://portal.example") + "/modules/esia/auth")
    }
}
