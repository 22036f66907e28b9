/*
 * Loads the strings that getListPathFromAssets returns for the fixed "theme" folder and publishes
 * them through dataObserver, with isViewLoading set to true while getListData runs.
 */
package com.gartelor.pinlock.voicepassword.ui.theme.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gartelor.pinlock.voicepassword.base.BaseViewModel
import com.gartelor.pinlock.voicepassword.util.getListPathFromAssets

class LockThemeViewModel : BaseViewModel() {
    private var listImage = arrayListOf<String>()
    private val listData: MutableLiveData<List<String>> = MutableLiveData(arrayListOf())
    val dataObserver: LiveData<List<String>> = liveData(listData)
    var isViewLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getListData(context: Context) {
        isViewLoading.postValue(true)
        listImage.clear()
        // The helper gets the folder name and the same name with a trailing slash.
        listImage = getListPathFromAssets(context, "theme", "theme/")
        listData.postValue(listImage)
        isViewLoading.postValue(false)
    }
}
