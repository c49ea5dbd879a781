/*
 * Turns wizard button clicks into flows that the screen collects. The step state is a StateFlow
 * that holds its latest value, while Done clicks and item actions are one-off events on
 * SharedFlows. Each handler launches a coroutine in viewModelScope to emit its value.
 */
package ru.gs.sscclient.ui.wizard

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gs.sscclient.model.wizard.WizardStep
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel

class WizardViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Starts as false; Next sets it to true and Back sets it to false. Setting the value it
     * already holds sends nothing new, because StateFlow skips equal values.
     */
    private val mIsSecondStepAppeared = MutableStateFlow(false)
    /**
     * Has no replay and no buffer, so emit suspends until every subscriber takes the event, and an
     * event sent while nothing collects is lost.
     */
    private val mDoneButtonClicked = MutableSharedFlow<Unit>()
    private val mExecuteItemAction = MutableSharedFlow<WizardStep.Item>()

    val isSecondStepAppeared: StateFlow<Boolean> get() = mIsSecondStepAppeared
    val doneButtonClicked: SharedFlow<Unit> get() = mDoneButtonClicked
    val executeItemAction: SharedFlow<WizardStep.Item> get() = mExecuteItemAction

    fun onNextButtonClicked() {
        viewModelScope.launch { mIsSecondStepAppeared.emit(true) }
    }

    fun onBackButtonClicked() {
        viewModelScope.launch { mIsSecondStepAppeared.emit(false) }
    }

    fun onItemActionButtonClicked(item: WizardStep.Item) {
        viewModelScope.launch { mExecuteItemAction.emit(item) }
    }

    fun onDoneClicked() {
        viewModelScope.launch { mDoneButtonClicked.emit(Unit) }
    }
}
