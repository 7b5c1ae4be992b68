/*
 * Declares a view model with no members beyond BaseViewModel's.
 */
package com.lanratra.jagaronda.ui.historypager

import com.lanratra.jagaronda.base.BaseViewModel

class HistoryPagerViewModel : BaseViewModel() {
}
