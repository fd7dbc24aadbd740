/*
 * Seeds the bookshelf once per install with preset books matching the user's gender preference.
 * innerBookData fetches the preset lists from the server, stores them as JSON in SpData and then
 * calls init. init checks on a child thread that the shelf is not yet seeded, a preference is set
 * and a stored list has books. insertBook then writes books and chapters through addBooks, marks
 * seeding done and posts a shelf-refresh event. The stored JSON string is the state passed between
 * these steps.
 */
package com.solbeno.goodnovel.inner;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.InnerModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.AssetUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class InitBookManager {
    private static final String COMMON_BOOK = "1";

    /**
     * 初始化数据
     */
    public static void innerBookData() {
        // Runs the request off the caller's thread; network errors are ignored, so nothing is
        // stored and init is not called.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                GnLog.getInstance().logEvent("nzssj", null);
                RequestApiLib.getInstance().getInnerBooks(new BaseObserver<InnerModel>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    protected void onNetSuccess(InnerModel innerModel) {
                        Gson gson = new Gson();
                        // The whole model is stored as JSON so init and insertBook can reread it
                        // later, including after a restart.
                        String  bookList = gson.toJson(innerModel);
                        SpData.setBookInitList(bookList);
                        LogUtils.d(bookList);
                        init();
                    }

                    @Override
                    protected void onNetError(int code, String msg) {

                    }
                });
            }
        });
    }

    public static void init() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Seeding happens once: insertBook sets this flag.
                if (SpData.isBookInit()) {
                    return;
                }
                int gender = SpData.getUserPhSetting();
                // 0 means no preference has been chosen; init has to be called again after one is
                // set.
                if(gender == 0){
                    return;
                }


                InnerModel innerModel = null;
                String bookList = SpData.getBookInitList();
                if (!TextUtils.isEmpty(bookList)) {
                    Gson gson = new Gson();
                    innerModel = gson.fromJson(bookList, InnerModel.class);
                }
                // Passes if any of the three lists has books, even if the list for the user's
                // setting is empty; addBooks then inserts nothing.
                if (innerModel != null) {
                    if (!ListUtils.isEmpty(innerModel.unknown) || !ListUtils.isEmpty(innerModel.male)
                            || !ListUtils.isEmpty(innerModel.female)) {
                        insertBook();
                    }
                }
            }
        });
    }

    private static void insertBook() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                String bookList = SpData.getBookInitList();
                if (!TextUtils.isEmpty(bookList)) {
                    addBooks(1,bookList);
                }
                // Set even when addBooks inserted nothing, so seeding is not tried again.
                SpData.setIsBookInit(true);
                RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_SHELF));
            }
        });
    }

    private static void innerAsset(){
        String json = null;
        try {
            json = AssetUtils.readAssets(AppConst.getApp().getAssets(), "inner/inner.json", "UTF-8");
            addBooks(2,json);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when books were inserted; empty input, a null model or an empty matching
     * list log a failed loading event and return false.
     */
    private static boolean addBooks(int from,String result) {
        try {
            if(TextUtils.isEmpty(result)){
                return false;
            }
            Gson gson = new Gson();
            InnerModel innerModel = gson.fromJson(result, InnerModel.class);
            if (innerModel == null) {
                SensorLog.getInstance().inBookLoading(null,SpData.getGenderToSensor(),false);
                return false;
            }

            int sex = SpData.getUserPhSetting();
            List<Book> books = null;
            // 1 selects the male list, 2 the female list, any other value the unknown list.
            if (sex == 1) {
                //男
                books = innerModel.male;
            } else if (sex == 2) {
                //女
                books = innerModel.female;
            } else {
                books = innerModel.unknown;
            }

            if (ListUtils.isEmpty(books)) {
                SensorLog.getInstance().inBookLoading(null,SpData.getGenderToSensor(),false);
                return false;
            }

            List<String> bookIds = new ArrayList<>();
            JSONArray bookSensor = new JSONArray();
            for (int i = 0;i < books.size(); i++ ){
                Book book  = books.get(i);
                // Each book is marked as on the shelf and as an initial book, with lastReadTime
                // set to the current time in milliseconds as a string.
                book.isAddBook = 1;
                book.initStatus = 1;
                book.lastReadTime = (System.currentTimeMillis() + "");
                // The loop index is the position field, e.g. the third book gets "2".
                book.readerFrom = GHUtils.getGhInfo("nzs", "nzs", "InitBook", "0",
                        "zone_nzs", "InitBook", "1",  book.bookId,
                         book.bookName, i + "", "BOOK").toString();
                // Chapters are inserted book by book, then all books are inserted in one batch
                // after the loop.
                DBUtils.getChapterInstance().insertChapters(book.chapters);
                bookIds.add(book.bookId);
                bookSensor.put(book.bookId);
            }
            DBUtils.getBookInstance().insertBooks(books);
            HashMap<String, Object> map = new HashMap<>();
            // List.toString gives a value such as "[b1, b2]".
            map.put("bids", bookIds.toString());
            GnLog.getInstance().logEvent("ptnzs", map);

            SensorLog.getInstance().inBookLoading(bookSensor,SpData.getGenderToSensor(),true);
            return true;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return false;
    }
}
