/*
 * Declares an activity with no behaviour beyond AppCompatActivity's.
 */
package com.lanratra.jagaronda.ui.historypager

import androidx.appcompat.app.AppCompatActivity

class HistoryPagerActivity : AppCompatActivity() {

}
