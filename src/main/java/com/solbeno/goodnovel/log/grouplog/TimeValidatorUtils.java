/*
 * Measures how far the device clock is from network time and records that offset. checkNetTme
 * passes its work to GnSchedulers.child and reads network time from the platform clock on API 33
 * and later, or from NTPClient otherwise. It then stores the new offset in SpData and reports how
 * much the offset moved since the previous run. getNtpTime is a separate NTP query that makes a
 * single attempt against one fixed server.
 */
package com.solbeno.goodnovel.log.grouplog;

import android.os.Build;

import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import android.os.SystemClock;

public class TimeValidatorUtils {

    public static void checkNetTme() {
        GnSchedulers.child(() -> {
            try {
                long serverTime = 0;
                if (LogUtils.isDebuggable()) {
                    LogUtils.med("[LOG MULTI] start time: " + System.currentTimeMillis());
                }
                //判断系统版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // currentNetworkTimeClock throws DateTimeException when no network time is
                    // known; the catch below absorbs it, and nothing is stored.
                    serverTime = SystemClock.currentNetworkTimeClock().millis();
                } else {
                    serverTime = NTPClient.getNtpTime();
                }
                //服务器时间
                if (serverTime <= 0) {
                    return;
                }
                long localTime = System.currentTimeMillis();
                // A positive value means the device clock is ahead: local 1,000,500 and server
                // 1,000,000 give a dif of 500 ms.
                long dif = localTime - serverTime;
                if (LogUtils.isDebuggable()) {
                    LogUtils.med("[LOG MULTI] localTime: " + localTime);
                    LogUtils.med("[LOG MULTI] serverTime: " + serverTime);
                    LogUtils.med("[LOG MULTI] time Dif: " + dif + "ms");
                }
                // The previous offset has to be read before setTimeDif overwrites it. A stored -1
                // counts as no earlier measurement, so no change is logged then. Example: lastDif
                // 200 and dif 500 log changes 300.
                long lastDif = SpData.getTimeDif();
                SpData.setTimeDif(dif);
                NRGroupLog.getInstance().o(dif);
                if (lastDif != -1) {
                    long changes = dif - lastDif;
                    NRTrackLog.logTimeDif(dif, changes);
                }
            } catch (Exception e) {
                LogUtils.med("");
            }
        });

    }


    public static long getNtpTime() {

        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(5000); // 设置超时时间

            InetAddress address = InetAddress.getByName("time.google.com");
            byte[] data = new byte[48];
            data[0] = (byte) 0x1B; // 设置NTP请求包头

            DatagramPacket packet = new DatagramPacket(data, data.length, address, 123);
            socket.send(packet);

            // Receiving into the send packet fills data with the reply, and the loops below decode
            // it.
            socket.receive(packet);

            long milliseconds = 0;
            long fraction = 0;
            for (int i = 40; i <= 43; i++) {
                milliseconds = (milliseconds << 8) | (data[i] & 0xFF);
            }
            for (int i = 44; i <= 47; i++) {
                fraction = (fraction << 8) | (data[i] & 0xFF);
            }

            // 转换为时间戳（毫秒）
            long time = (milliseconds - 2208988800L) * 1000L + (fraction * 1000L) / 0x100000000L;

            socket.close();

            return time;
        } catch (Exception e) {
            LogUtils.e("Exception： " + e.getMessage());
            if (socket != null) {
                socket.close();
            }
        }

        return 0;
    }
}
