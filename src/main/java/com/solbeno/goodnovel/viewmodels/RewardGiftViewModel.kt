/*
 * Loads the reward screen's gift catalogue and a book's reward info, and sends gem rewards,
 * coin-priced gift rewards and recharge-based gift purchases. preloadGiftList reads the "reward"
 * entry from DBCache and falls back to getRewardModel, which fetches the list from the network,
 * publishes it to rewardGiftListModel and saves it again with an expiry. loadBasicInfo publishes
 * to rewardModel. rewardGem and rewardGiftCoins call loadBasicInfo or getRewardModel again on
 * certain error codes, and they report success through RxBus events. Several callbacks cast the
 * activity to RewardHomeActivity, so those paths need that activity type.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.solbeno.goodnovel.model.TracksBean
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.cache.CacheObserver
import com.solbeno.goodnovel.cache.DBCache
import com.solbeno.goodnovel.db.entity.Cache
import com.solbeno.goodnovel.model.GemInfo
import com.solbeno.goodnovel.model.GiftInfoVo
import com.solbeno.goodnovel.model.RewardGiftListModel
import com.solbeno.goodnovel.model.RewardInfoModel
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.ui.reawrd.RewardHomeActivity
import com.solbeno.goodnovel.utils.BusEvent
import com.solbeno.goodnovel.utils.ErrorUtils
import com.solbeno.goodnovel.utils.GsonUtils
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.RechargeUtils
import com.solbeno.goodnovel.utils.SpData
import com.solbeno.goodnovel.utils.rxbus.RxBus
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.util.HashMap

/** The viewmodel of RewardGift. */
class RewardGiftViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Gift list shown on the screen, filled either from the DB cache in preloadGiftList or from
     * the network in getRewardModel.
     */
    val rewardGiftListModel = MutableLiveData<RewardGiftListModel>()

    /**
     * Reward info for the current book, set only by a successful loadBasicInfo; the value may be
     * null because the response is nullable.
     */
    val rewardModel = MutableLiveData<RewardInfoModel>()

    fun preloadGiftList(activity: BaseActivity<*, *>) {
        val key = "reward"
        DBCache.getInstance()
            .getCache(
                key,
                object : CacheObserver() {
                    // A cache miss or read error falls through to a full network load, which shows
                    // the loading indicator.
                    override fun onError(code: Int, msg: String) {
                        getRewardModel(activity)
                        if (LogUtils.isDebuggable) {
                            LogUtils.d("RewardGiftListModel preload from db cache fail. load new data")
                        }
                    }

                    override fun onSuccess(entity: Cache) {
                        if (LogUtils.isDebuggable) {
                            LogUtils.d("RewardGiftListModel preload from db cache success")
                        }
                        var cache =
                            GsonUtils.fromJson(entity.data, RewardGiftListModel::class.java)
                        if (cache == null) {
                            if (LogUtils.isDebuggable) {
                                LogUtils.d("RewardGiftListModel preload from db cache fail. load new data")
                            }
                            getRewardModel(activity)
                        }
                        rewardGiftListModel.value = cache
                    }

                    // Adding the subscription to BaseViewModel's compositeDisposable ties the
                    // cache read to that shared container.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        compositeDisposable.add(d)
                    }
                },
            )
    }

    fun getRewardModel(activity: BaseActivity<*, *>) {
        // Without a user id nothing is requested, no loading is shown and the LiveData keeps its
        // old value.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return
        }
        activity.showLoading()
        RequestApiLib.getInstance()
            .getRewardGiftList(
                object : BaseObserver<RewardGiftListModel>() {
                    override fun onError(code: Int, msg: String) {
                        activity.dismissLoading()
                        setShowErrorView(true)
                        ErrorUtils.errorToast(code, msg, "")
                    }

                    override fun onSuccess(model: RewardGiftListModel?) {
                        activity.dismissLoading()
                        // Only a non-null model with a non-empty giftInfoVos counts as success; an
                        // empty list shows the error view just as a failed request does.
                        if (model != null && !ListUtils.isEmpty(model.giftInfoVos)) {
                            setShowErrorView(false)
                            rewardGiftListModel.value = model
                            val key = "reward"
                            // The expiry is 1000 * 60 * 5 = 300,000 ms, so the cached list is
                            // saved for five minutes.
                            DBCache.getInstance().saveCacheWithExpire(key, model, (1000 * 60 * 5).toLong())
                        } else {
                            setShowErrorView(true)
                        }
                    }
                }
            )
    }

    /**
     * isReload controls only whether the loading indicator is shown; both callbacks call
     * dismissLoading in any case.
     */
    fun loadBasicInfo(
        activity: BaseActivity<*, *>,
        bookId: String?,
        type: Int,
        isReload: Boolean
    ) {
        if (TextUtils.isEmpty(bookId)) {
            return
        }
        if (isReload){
            activity.showLoading()
        }
        RequestApiLib.getInstance()
            .getRewardInfo(
                bookId,
                type,
                object : BaseObserver<RewardInfoModel>() {

                    override fun onError(code: Int, msg: String) {
                        super.onError(code, msg)
                        activity.dismissLoading()
                        setLoadSucceeded(false)
                        ErrorUtils.errorToast(code, msg, "")
                    }

                    override fun onSuccess(t: RewardInfoModel?) {
                        activity.dismissLoading()
                        setLoadSucceeded(true)
                        rewardModel.value = t
                    }
                }
            )
    }

    /**
     * Returns without a request when bookId is empty or gemCount is zero or negative, so no
     * loading indicator appears in those cases.
     */
    fun rewardGem(
        activity: BaseActivity<*, *>,
        bookId: String?,
        gemCount: Int,
        source: Int
    ) {
        if (TextUtils.isEmpty(bookId) || gemCount <= 0) {
            return
        }
        activity.showLoading()
        RequestApiLib.getInstance()
            .rewardGem(
                bookId,
                gemCount,
                source,
                object : BaseObserver<GemInfo>() {
                    override fun onError(code: Int, msg: String) {
                        super.onError(code, msg)
                        activity.dismissLoading()
                        // On error code 150001 the reward info is reloaded with a visible loading
                        // indicator, using the activity's current reward type; the cast requires a
                        // RewardHomeActivity.
                        if (code == 150001) {
                            loadBasicInfo(activity,
                                bookId,
                                (activity as RewardHomeActivity).getRewardType(),
                                true)
                        }
                        ErrorUtils.errorToast(code, msg, "")
                    }

                    override fun onSuccess(t: GemInfo?) {
                        activity.dismissLoading()
                        // The GemInfo result, possibly null, is posted under event code 410032 for
                        // other screens to react to.
                        RxBus.getDefault().post(BusEvent(410032, t))
                    }
                }
            )
    }

    fun rewardGiftCoins(
        activity: BaseActivity<*, *>,
        bookId: String?,
        giftInfo: GiftInfoVo?,
        num: Int = 0,
        source: String?
    ) {
        if (TextUtils.isEmpty(bookId)) {
            return
        }
        activity.showLoading()
        // The gift's money string is parsed exactly and truncated to an Int, so "12.9" is sent as
        // 12.
        var price = BigDecimal(giftInfo?.money).toInt()
        RequestApiLib.getInstance()
            .rewardGiftCoins(
                bookId,
                giftInfo?.giftSKUInfoId?:0,
                num,
                source,
                price,
                object : BaseObserver<HashMap<String, Any>>() {
                    override fun onError(code: Int, msg: String) {
                        super.onError(code, msg)
                        activity.dismissLoading()
                        // Code 7001 reloads the book's reward info and 7004 reloads the gift list;
                        // the error toast is shown after either one.
                        when (code) {
                            7001 ->{
                                loadBasicInfo(activity,
                                    bookId,
                                    (activity as RewardHomeActivity).getRewardType(),
                                    true)
                            }
                            7004 -> {
                                getRewardModel(activity)
                            }
                        }
                        ErrorUtils.errorToast(code, msg, "")
                    }

                    // The gift-details event is posted only when giftInfo is non-null, but the
                    // activity is finished in every success case.
                    override fun onSuccess(t: HashMap<String, Any>?) {
                        activity.dismissLoading()
                        var map: HashMap<String, Any> = HashMap()
                        map["source"] = (activity as RewardHomeActivity).getSource()
                        giftInfo?.let {
                            // Contribution is multiplied by the gift count, for example 10 × 3 =
                            // "30"; with the default num of 0 the value is "0".
                            map["gift_contribution"] =
                                (it.contribution * num).toString()
                            map["gift_name"] = it.displayName?:""
                            map["gift_icon"] = it.giftIcon?:""
                            map["gift_id"] = it.giftItemId.toString()
                            map["gift_type"] = it.type.toString()
                            map["gift_price"] = it.money?:""
                            map["book_id"] = bookId?:""
                            // The !! requires getTagIndex() to be non-null; a null value throws
                            // NullPointerException before the event is posted.
                            map["tag_index"] = (activity as RewardHomeActivity).getTagIndex()!!
                            RxBus.getDefault()
                                .post(
                                    BusEvent(
                                        410035,
                                        map
                                    )
                                )
                        }
                        (activity as RewardHomeActivity).finish()
                    }
                }
            )
    }
    /**
     * Sends the gift through RechargeUtils as a paid purchase instead of spending coins; an empty
     * bookId or a null giftInfo does nothing.
     */
    fun rechargeGift(activity: BaseActivity<*, *>,
        bookId: String?,
        giftInfo: GiftInfoVo?, tracks: TracksBean?){
        if (TextUtils.isEmpty(bookId) || giftInfo == null) {
            return
        }
        // The entrance label depends on the activity's source code: "1", "2", "4" and "5" map to
        // the listed strings, any other source gives "unknown", and a non-RewardHomeActivity gives
        // an empty string.
        val entrancePointValue = when (activity) {
            is RewardHomeActivity -> {
                when (activity.getSource()) {
                   "1" -> {
                        "from_sjxq"
                   }
                   "2" -> {
                       "READER"
                   }
                   "4" -> {
                       "from_reader_menu"
                   }
                    "5" -> {
                        "from_reward_list"
                    }
                    else -> {
                        "unknown"
                    }
                }

            }
            else -> {
                ""
            }
        }
        // Changes the caller's GiftInfoVo in place: id becomes the SKU id as a string and
        // sourceBid becomes the book, before the object goes to RechargeUtils.
        giftInfo.id = giftInfo.skuId.toString()
        giftInfo.sourceBid = bookId
        RechargeUtils.recharge(activity, giftInfo, false,
            entrancePointValue,
            "2",
            "REWARD",
            null, tracks, false, 14, 6)
    }
}
