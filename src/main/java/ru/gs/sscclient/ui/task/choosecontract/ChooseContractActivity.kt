/*
 * Hosts the contract-choosing screen. getIntent puts the currently selected contract id into the
 * extras, and onCreate reads it back and places ChooseContractFragment in the container. The
 * fragment is added only on first creation.
 */
package ru.gs.sscclient.ui.task.choosecontract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.base.SscClientActivity

class ChooseContractActivity : SscClientActivity() {

    companion object {
        const val CHOOSE_CONTRACT_REQUEST_CODE = 2445
        const val SELECTED_CONTRACT_ID = "SELECTED_CONTRACT_ID"
        const val CONTRACT_ID = "CONTRACT_ID"

        fun getIntent(
                context: Context,
                selectedContractId: Long?
        ): Intent {
            val intent = Intent(context, ChooseContractActivity::class.java)
            // A null id stays absent as a long, so the fragment receives the fallback -1.
            intent.putExtra(SELECTED_CONTRACT_ID, selectedContractId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_contract)

        // This is skipped on recreation because the fragment manager restores the existing
        // fragment, and replacing it would discard that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container,
                            ChooseContractFragment.newInstance(intent.getLongExtra(SELECTED_CONTRACT_ID, -1)),
                            ChooseContractFragment.TAG)
                    .commit()
        }
    }
}
