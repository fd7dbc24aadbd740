/*
 * Writes a page-flip configuration into stored reader settings through SpData. The length type
 * chooses whether the short setting, the long setting or both are written, and the reminder switch
 * and stay duration are stored beside them. Two in-memory flags record that a flip type was
 * written while reminders were on, and the is/set pairs let other code read and reset them.
 */
package com.solbeno.goodnovel.utils

import com.solbeno.goodnovel.model.ReaderPageFlipModel

object PageFlipUtils {
    private var shortFlipChanged = false
    private var longFlipChanged = false
    fun initLongFlip(pageFlippingType: Int, operationReminderSwitch: Int, durationOfStay: Int) {
        val flipLong = SpData.getReaderPageFlipLong()
        // The long setting is replaced only when the stored value is outside 0..1, so a stored 0
        // or 1 is kept; the short setting below is rewritten whenever it differs.
        if (flipLong < 0 || flipLong >= 2) {
            setLongFlipType(pageFlippingType + 99, operationReminderSwitch)
        }
        if (operationReminderSwitch == 1) {
            SpData.setReaderPageFlipGuideLong(durationOfStay)
        }
    }

    fun initShortFlip(pageFlippingType: Int, operationReminderSwitch: Int, durationOfStay: Int) {
        val flipShort = SpData.getReaderPageFlipShort()
        // Types are stored offset by 99, so a configured type 1 is stored as 100.
        val appointedType = pageFlippingType + 99
        if (flipShort != appointedType) {
            SpData.setReaderPageFlipShort(appointedType)
            // The change flag is raised only when the reminder switch is 1.
            if (operationReminderSwitch == 1) {
                shortFlipChanged = true
            }
        }
        if (operationReminderSwitch == 1) {
            SpData.setReaderPageFlipGuideShort(durationOfStay)
        }
    }

    fun setLongFlipType(type: Int, operationReminderSwitch: Int) {
        SpData.setReaderPageFlipLong(type)
        if (operationReminderSwitch == 1) {
            longFlipChanged = true
        }
    }

    fun isLongFlipChanged(): Boolean {
        return longFlipChanged
    }

    fun setLongFlipChanged(longFlipChanged: Boolean) {
        PageFlipUtils.longFlipChanged = longFlipChanged
    }

    fun isShortFlipChanged(): Boolean {
        return shortFlipChanged
    }

    fun setShortFlipChanged(shortFlipChanged: Boolean) {
        PageFlipUtils.shortFlipChanged = shortFlipChanged
    }

    fun applyFlipConfig(readerPageFlipModel: ReaderPageFlipModel?) {
        val conf = readerPageFlipModel?.readerPageFlippingConfVo
        // A missing config or lengthType 0 stores 0 as the flip info and leaves the long and short
        // settings untouched.
        if (conf == null || conf.lengthType == 0) {
            SpData.setReaderPageFlipInfo(0)
        } else {
            val lengthType = conf.lengthType
            val pageFlippingType =
                conf.defaultPageFlippingType
            val operationReminderSwitch =
                conf.operationReminderSwitch
            val durationOfStay = conf.durationOfStay
            // Any non-zero value other than 1 or 2 takes the last branch, which runs both
            // initialisers.
            when (lengthType) {
                2 -> {
                    //短章
                    initShortFlip(pageFlippingType, operationReminderSwitch, durationOfStay)
                }
                1 -> {
                    //长章
                    initLongFlip(pageFlippingType, operationReminderSwitch, durationOfStay)
                }
                else -> {
                    //通用
                    initLongFlip(pageFlippingType, operationReminderSwitch, durationOfStay)
                    initShortFlip(pageFlippingType, operationReminderSwitch, durationOfStay)
                }
            }
            // These run after the branch, so the info and the guide switch are written for every
            // non-zero lengthType.
            SpData.setReaderPageFlipInfo(lengthType)
            SpData.setReaderPageFlipGuideOpen(operationReminderSwitch)
        }
    }
}
