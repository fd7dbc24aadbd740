/*
 * Asks NTP servers over UDP for the current time and returns Unix milliseconds, or 0 when every
 * server fails. getNtpTime tries the servers array in order and stops at the first positive reply;
 * getNtpTimeAsync runs the same search on a new thread and posts the result to the main looper.
 * For each server a fresh socket sends the 48-byte request built by NtpPacket, and the reply is
 * decoded by getTransmitTime.
 */
package com.solbeno.goodnovel.log.grouplog;

import android.os.Handler;
import android.os.Looper;

import com.solbeno.goodnovel.utils.LogUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

public class NTPClient {

    public static final String[] servers = {
            "time.apple.com",
            "time.google.com",
            "time.windows.com",
            "ntp.aliyun.com",
            "ntp.tencent.com",
            "pool.ntp.org"
    };

    /**
     * 获取服务器时间
     */
    public static long getNtpTime() {
        // Array order is priority order. Each unreachable server costs up to two 5 s receive
        // timeouts, so a list where no server answers can block the caller for about a minute
        // before 0 comes back.
        for (String server : servers) {
            long time = getNtpTimeFromServer(server);
            if (time > 0) {
                return time;
            }
        }
        return 0;
    }

    /**
     * 异步获取
     */
    public static void getNtpTimeAsync(OnTimeResultListener listener) {
        new Thread(() -> {
            long serverTime = getNtpTime();
            if (listener != null) {
                // The listener runs on the main thread and gets 0 when no server answered; with a
                // null listener the lookup still runs, but its result is dropped.
                new Handler(Looper.getMainLooper()).post(() -> listener.onResult(serverTime));
            }
        }).start();
    }

    private static long getNtpTimeFromServer(String server) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(5000); // 设置超时时间

            if (LogUtils.isDebuggable()) {
                LogUtils.w("TimeValidatorUtils getNtpTimeFromServer from server " + server);
            }
            InetAddress address = InetAddress.getByName(server);
            byte[] data = new NtpPacket().getData();
            DatagramPacket packet = new DatagramPacket(data, data.length, address, 123);
            // Only a receive timeout earns a second attempt. Any other failure, including the DNS
            // lookup above, goes straight to the outer catch and the method returns 0.
            for (int i = 0; i < 2; i++) {
                try {
                    socket.send(packet);
                    // The reply is read into the same array that held the request, so it
                    // overwrites the request in place.
                    DatagramPacket response = new DatagramPacket(data, data.length);
                    socket.receive(response);
                    NtpPacket ntpPacket = new NtpPacket(response.getData());
                    if (LogUtils.isDebuggable()) {
                        LogUtils.w("TimeValidatorUtils response for server " + server + ", retry " +(i+1));
                    }
                    return ntpPacket.getTransmitTime();
                } catch (SocketTimeoutException e) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.w("TimeValidatorUtils Timeout for server " + server + ", retry " + (i+1));
                    }
                    if (i == (2 - 1)) {
                        throw e;
                    }
                }
            }
        } catch (Exception e) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("TimeValidatorUtils Failed to get time from " + server + ": " + e.getMessage());
            }
        } finally {
            if (socket != null && !socket.isClosed()) {
                socket.close();
            }
        }
        return 0;
    }

    public static class NtpPacket {
        public byte[] data;

        public NtpPacket() {
            data = new byte[48];
            data[0] = (byte) 0x1B; // 设置 NTP 请求包头
        }

        public NtpPacket(byte[] data) {
            this.data = data;
        }

        public long getTransmitTime() {
            long milliseconds = 0;
            long fraction = 0;
            // Bytes 40–43 and 44–47 are the big-endian seconds and fraction of the reply's
            // transmit timestamp; the 0xFF mask keeps each byte from being sign-extended.
            for (int i = 40; i <= 43; i++) {
                milliseconds = (milliseconds << 8) | (data[i] & 0xFF);
            }
            for (int i = 44; i <= 47; i++) {
                fraction = (fraction << 8) | (data[i] & 0xFF);
            }
            // Subtracting 2208988800 moves NTP-era seconds onto the Unix epoch, and multiplying by
            // 1000 gives milliseconds. The fraction counts units of 1/2^32 s, so 0x80000000 adds
            // 0x80000000*1000/0x100000000 = 500 ms.
            long seconds = (milliseconds - 2208988800L) * 1000L + (fraction * 1000L) / 0x100000000L;
            if (LogUtils.isDebuggable()) {
                LogUtils.w("TimeValidatorUtils TransmitTimeStamp " + seconds);
            }
            return seconds;
        }

        public byte[] getData() {
            return data;
        }
    }

    /**
     * 回调
     */
    public interface OnTimeResultListener {
        void onResult(long time);
    }
}
