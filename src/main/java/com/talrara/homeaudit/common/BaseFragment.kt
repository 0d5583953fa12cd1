/*
 * Common parent of the app's fragments; it adds nothing to Fragment.
 */
package com.talrara.homeaudit.common

import android.support.v4.app.Fragment

abstract class BaseFragment : Fragment()
