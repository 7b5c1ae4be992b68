/*
 * Lets the user name a new route and then passes it on to CreateRouteActivity. The user, property
 * and timestamp extras received in the intent are copied into RouteNameViewModel in initVM. Each
 * edit to the name field is stored in the view model, and its setter posts to enableNextButton
 * whether the name is non-empty. An observer of that LiveData animates the next button's
 * TransitionDrawable and toggles the button's enabled state. Clicking next sends the stored extras
 * and the name forward.
 */
package com.lanratra.jagaronda.ui.routename

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityRouteNameBinding
import com.lanratra.jagaronda.ui.createroute.CreateRouteActivity

class RouteNameActivity : AppCompatActivity() {

    lateinit var binding : ActivityRouteNameBinding
    lateinit var viewModel : RouteNameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_name)
        // initVM must run before the listeners below are attached, because the text watcher and
        // click handler dereference the lateinit viewModel.
        initVM()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        findViewById<EditText>(R.id.et_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Assigning routeName runs its setter, which revalidates and posts a new
                // enableNextButton value.
                viewModel.routeName = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // The click handler reads the view model at click time, so it forwards the latest name and
        // whatever extras arrived, including null ones.
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            val intent = Intent(this, CreateRouteActivity::class.java)
            intent.apply {
                putExtra("USER_DATA", viewModel.userData)
                putExtra("PROPERTY_DATA", viewModel.propertyData)
                putExtra("NAME", viewModel.routeName)
                putExtra("TIMESTAMP", viewModel.lastUse)
            }
            startActivity(intent)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.enableNextButton.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(RouteNameViewModel::class.java)
        binding.viewModel = viewModel

        // A recreated activity gets a fresh, untransitioned button drawable while the ViewModel
        // survives, so the flag is reset to match. A replayed true value then animates again.
        viewModel.isButtonEnabled = false
        viewModel.enableNextButton.observe(this, Observer {
            if(it != null) {
                val isEnabled = it!!
                // The button's background must be a TransitionDrawable in the layout, or this cast
                // throws.
                val drawable = findViewById<Button>(R.id.btn_next).background as TransitionDrawable

                // Animates only on a state change. For example, typing "a" posts true with the
                // flag false, which starts the transition. Then "ab" posts true with the flag
                // already true, so nothing runs.
                if(isEnabled && !viewModel.isButtonEnabled) {
                    drawable.startTransition(500)
                } else if(!isEnabled && viewModel.isButtonEnabled) {
                    drawable.reverseTransition(500)
                }
                findViewById<Button>(R.id.btn_next).isEnabled = isEnabled
                viewModel.isButtonEnabled = isEnabled
            }

        })

        // Any missing extra leaves the corresponding view model field null.
        intent.apply {
            viewModel.userData = getParcelableExtra("USER_DATA")
            viewModel.propertyData = getParcelableExtra("PROPERTY_DATA")
            viewModel.lastUse = getParcelableExtra("TIMESTAMP")
        }
    }
}
