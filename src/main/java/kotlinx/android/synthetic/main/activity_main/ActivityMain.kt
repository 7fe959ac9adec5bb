/*
 * Looks up the bottom navigation view by its id on each access.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.support.design.widget.BottomNavigationView
import com.cydefen.phoenix.R

val Activity.navigation: BottomNavigationView get() = findViewById(R.id.navigation)
