/*
 * A reader sign-in row showing a sign icon, an optional award count and label, a sign chapter line
 * and a listen button, styled by night mode and colour theme. The nightMode and themeType fields
 * are read from ReaderConfig once, at construction. After changing them, callers must run
 * updateBackground, updateSignIcon and updateAwardTextColor again, since nothing reapplies them by
 * itself. bindSignState stores the sign state and shows or hides the parts by signStatus. It calls
 * the icon and colour updaters only for the statuses that display them.
 */
package com.solbeno.goodnovel.view.reader

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewReaderSignBinding
import com.solbeno.goodnovel.utils.CheckUtils
import com.solbeno.goodnovel.utils.TextViewUtils
import reader.xo.model.ReaderConfig

class ReaderSignView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null
) :
    RelativeLayout(context, attrs) {

    companion object{
        const val defaultSignType : Int = 0
    }

    private var binding: ViewReaderSignBinding? = null

    // 0：隐藏 1：仅图标 2：图标和奖励
    var signStatus = 0
    /**
     * Stored by bindSignState and read by the update methods. Setting these directly changes
     * nothing on screen until an update method runs.
     */
    var signCount = 0
    var bonusType = 0
    var chapterHidden = false
    var signed = false
    var nightMode : Boolean = ReaderConfig.getInstance().readerNightMode
    var themeType = ReaderConfig.getInstance().colorStyleIndex

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_reader_sign, this, true)
        TextViewUtils.setDinMediumStyle(binding?.awardNum)
        TextViewUtils.setPopRegularStyle(binding?.awardBonus)
        TextViewUtils.setPopRegularStyle(binding?.tvSignChapter)
        TextViewUtils.setPopMediumStyle(binding?.tvListen)
        // Runs in init so the background and chapter line match the config-read nightMode and
        // themeType before any bind.
        updateSignChapterVisibility()
        // Page mode 1 (the scroll page turn, anim style 0) hides the sign row from the start.
        if(ReaderConfig.getInstance().animStyleIndex == 0){
            binding?.llSignRoot?.visibility = GONE
        }
        // An empty listener still makes the row clickable, so taps on it are consumed here instead
        // of reaching views behind it.
        binding?.llSignRoot?.setOnClickListener {
        }
    }



    fun updateSignChapterVisibility(){
        // Also refreshes the background, so toggling chapterHidden picks up any nightMode or
        // themeType change too.
        updateBackground()
        if(!chapterHidden){
            binding?.tvSignChapter?.visibility = VISIBLE
        }else{
            binding?.tvSignChapter?.visibility = GONE
        }
    }

    fun updateBackground(){
        // Night mode takes precedence over themeType: every theme gets bg3 and the default listen
        // background.
        if(nightMode){
            binding?.flSignRoot?.setBackgroundColor(
                resources.getColor(
                    R.color.xo_color_bg3
                )
            )
            binding?.tvListen?.setBackgroundResource(R.drawable.shape_reader_listen_bg_default)
        }else{
            // themeType values outside 0 to 2 leave both backgrounds as they were.
            when(themeType){
                0 ->{
                    binding?.flSignRoot?.setBackgroundColor(
                        resources.getColor(
                            R.color.xo_color_bg0
                        )
                    )
                    binding?.tvListen?.setBackgroundResource(R.drawable.shape_reader_listen_bg_default)
                }
                1 ->{
                    binding?.flSignRoot?.setBackgroundColor(
                        resources.getColor(
                            R.color.xo_color_bg1
                        )
                    )
                    binding?.tvListen?.setBackgroundResource(R.drawable.shape_reader_listen_bg_yellow)
                }
                2 ->{
                    binding?.flSignRoot?.setBackgroundColor(
                        resources.getColor(
                            R.color.xo_color_bg2
                        )
                    )
                    binding?.tvListen?.setBackgroundResource(R.drawable.shape_reader_listen_bg_green)
                }
            }

        }

    }


    fun updateSignIcon(){
            // The signed icon ignores nightMode. bonusType 2 picks the points variant in every
            // branch; for example, unsigned, night and bonusType 2 give the grey points icon.
            if(signed){
                if(bonusType == 2){
                    binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_light_point)
                }else{
                    binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_light)
                }
            }else{
                if(nightMode){
                    if(bonusType == 2){
                        binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_grey_points)
                    }else{
                        binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_grey)
                    }

                }else{
                    if(bonusType == 2){
                        binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_black_points)
                    }else{
                        binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_black)
                    }
                }
            }

    }


    fun updateAwardTextColor(){
        // Signed and unsigned states use different colour pairs, and each pair is split by
        // nightMode.
        if(signed){
            if(nightMode){
                binding?.awardNum?.setTextColor(getResources().getColor(R.color.color_100_B3B3B3))
                binding?.awardBonus?.setTextColor(getResources().getColor(R.color.color_100_B3B3B3))
            }else{
                binding?.awardNum?.setTextColor(getResources().getColor(R.color.color_100_111111))
                binding?.awardBonus?.setTextColor(getResources().getColor(R.color.color_100_111111))
            }
        }else{
            if(nightMode){
                binding?.awardNum?.setTextColor(getResources().getColor(R.color.color_040_FFFFFF))
                binding?.awardBonus?.setTextColor(getResources().getColor(R.color.color_040_FFFFFF))
            }else{
                binding?.awardNum?.setTextColor(getResources().getColor(R.color.color_050_111111))
                binding?.awardBonus?.setTextColor(getResources().getColor(R.color.color_050_111111))
            }

        }

        // The chapter line colour depends only on nightMode, not on signed.
        if(nightMode){
            binding?.tvSignChapter?.setTextColor(getResources().getColor(R.color.color_100_EDEDED))
        }else{
            binding?.tvSignChapter?.setTextColor(getResources().getColor(R.color.color_100_999999))
        }
    }


    fun bindSignState(
        signStatus: Int,
        signCount: Int,
        bonusType: Int,
        chapterStr:String,
        signed:Boolean)
    {
        this.signed = signed
        this.signStatus = signStatus
        this.signCount = signCount
        this.bonusType = bonusType
        // Set even when chapterStr is empty, unlike setSignChapter, which keeps the old text for
        // null or empty input.
        binding?.tvSignChapter?.text = chapterStr
        // A status outside 0 to 2 stores the fields and the chapter text but changes no visibility
        // or icon.
        when (signStatus) {
            0 -> {
                binding?.ivSignIcon?.visibility = View.GONE
                binding?.awardNum?.visibility = View.GONE
                binding?.awardBonus?.visibility = View.GONE
            }

            1 -> {
                binding?.ivSignIcon?.visibility = View.VISIBLE
                binding?.awardNum?.visibility = View.GONE
                binding?.awardBonus?.visibility = View.GONE
                // Status 1 skips updateAwardTextColor, so the chapter line keeps its previous
                // colour.
                updateSignIcon()
            }

            2 -> {
                binding?.ivSignIcon?.visibility = View.VISIBLE
                binding?.awardNum?.visibility = View.VISIBLE
                binding?.awardBonus?.visibility = View.VISIBLE
                // Right-to-left text puts the "+" marker after signCount, otherwise before it.
                binding?.awardNum?.text = if (CheckUtils.isArabic()) {
                    "$signCount+"
                } else {
                    "+$signCount"
                }
                // bonusType 2 labels the award as points; any other value uses the bonus string.
                if (bonusType == 2){
                    binding?.awardBonus?.text = resources.getString(R.string.str_sign_points)
                } else {
                    binding?.awardBonus?.text = resources.getString(R.string.str_sign_bonus)
                }
                updateSignIcon()
                // Status 2 is the only path here that recolours the award texts and the chapter
                // line.
                updateAwardTextColor()
            }
        }

    }

    fun setArabic(isArabic:Boolean){
        if(isArabic){
            // Affects only the chapter line. The marker order of the award count is chosen
            // separately, through CheckUtils in bindSignState.
            binding?.tvSignChapter?.textDirection = TEXT_DIRECTION_RTL
        } else{
            binding?.tvSignChapter?.textDirection = TEXT_DIRECTION_LTR
        }
    }


    /**
     * 设置签到章节文本
     */
    fun setSignChapter(signText: String?) {
        // isEmpty treats null and empty alike, so either one leaves the current chapter text in
        // place.
        if (!TextUtils.isEmpty(signText)){
            binding?.tvSignChapter?.text = signText
        }
    }
}
