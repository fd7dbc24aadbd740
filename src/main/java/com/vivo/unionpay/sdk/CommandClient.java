/*
 * Keeps one binder connection from the app to a remote command service and carries commands both
 * ways. init stores the application context and a main-thread Handler and starts the remote
 * activity. 100 ms later it binds and sends a SimpleParams command. sendCommand calls the service
 * directly, but while no service is bound, or after a RemoteException, it stores the request in
 * pendingCommand and binds again; onServiceConnected registers clientCallback and then sends that
 * stored request. Replies come in through clientCallback and are dispatched to a BaseCallback on
 * the main thread. init must run before any other call, because context and mainHandler are set
 * only there.
 */
package com.vivo.unionpay.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.vivo.unionpay.aidl.IClientCallback;
import com.vivo.unionpay.aidl.ICommandService;
import com.vivo.unionpay.sdk.callback.ApkLoginCallback;
import com.vivo.unionpay.sdk.callback.BaseCallback;
import com.vivo.unionpay.sdk.callback.CodeCallback;
import com.vivo.unionpay.sdk.callback.JumpCallback;
import com.vivo.unionpay.sdk.callback.JumpParams;
import com.vivo.unionpay.sdk.callback.PayCallback;
import com.vivo.unionpay.sdk.callback.RequestParams;
import com.vivo.unionpay.sdk.callback.SimpleParams;
import com.vivo.unionpay.sdk.util.Logger;

public class CommandClient {

    /**
     * Created lazily by getInstance and kept in a static field for the rest of the process.
     */
    private static CommandClient instance;
    /**
     * The application context from init, so the singleton never keeps an Activity alive.
     */
    private Context context;
    private Handler mainHandler;
    // Command queued while the remote service is not yet bound
    private RequestParams pendingCommand;
    /**
     * Null until onServiceConnected, and again after a disconnect or a failed call; sendCommand
     * checks for null to decide whether to queue.
     */
    private ICommandService commandService;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder remoteService) {
            Logger.debug("CommandClient", "onServiceConnected");
            // asInterface wraps the raw binder, so calls go through the generated AIDL proxy.
            commandService = ICommandService.Stub.asInterface(remoteService);
            boolean register = false;
            try {
                // Registering clientCallback gives the service the binder through which
                // doCommandCallback replies arrive; 1630 is the same value JumpUtils sends as
                // sdkVerCode.
                commandService.registerClient(clientCallback, context.getPackageName(), 1630);
                IBinder binder = new Binder();
                commandService.registerProcessDeath(binder, context.getPackageName());
                register = true;
            } catch (RemoteException e) {
                Logger.error("CommandClient", "onServiceConnected RemoteException " + e.getMessage());
            }
            Logger.info("CommandClient", "onServiceConnected, register = " + register);
            // The queued request is sent even when registration failed, because register only
            // controls the log line.
            if (pendingCommand != null) {
                sendCommand(context.getPackageName(), pendingCommand);
                pendingCommand = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.info("CommandClient", "onServiceDisconnected, name = " + name);
            // The next sendCommand sees null here, so it queues its request and binds again.
            commandService = null;
        }
    };

    private IClientCallback.Stub clientCallback = new IClientCallback.Stub() {

        @Override
        public void doCommandCallback(int commandKey, String params) throws RemoteException {
            onReceiveServerCommand(commandKey, params);
        }
    };

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private CommandClient() {
    }

    /**
     * Starts the remote activity by explicit component. NEW_TASK is needed because the context is
     * an application context, not an Activity. Any failure, such as the package not being
     * installed, is logged and ignored.
     */
    private void doPullup(){
        try {
            Intent it = new Intent();
            it.setComponent(new ComponentName("com.vivo.unionpay", "com.vivo.unionpay.ui.UnionActivity"));
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        } catch (Exception e) {
            Logger.error("CommandClient", "doPullup is failed");
        }
    }

    /**
     * synchronized so two threads cannot both see null and each create an instance.
     */
    public static synchronized CommandClient getInstance() {
        if (instance == null) {
            instance = new CommandClient();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        this.mainHandler = new Handler(this.context.getMainLooper());

        doPullup();
        // The bind and the first command run 100 ms later on the main thread, after the activity
        // start has been requested.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.debug("CommandClient", "init, result = " + bindCommandService());
                // If the bind has not connected yet, commandService is still null, so sendCommand
                // queues this request and binds again; onServiceConnected then sends it.
                sendCommand(CommandClient.this.context.getPackageName(), new SimpleParams());
            }
        }, 100);
    }

    /**
     * The action, package and component all name one service, and BIND_AUTO_CREATE starts it if it
     * is not running. The result tells whether the bind request was accepted, not whether it has
     * connected.
     */
    private boolean bindCommandService() {
        Intent intent = new Intent("com.vivo.unionpay.aidl.commandservice");
        intent.setPackage("com.vivo.unionpay");
        intent.setComponent(new ComponentName("com.vivo.unionpay", "com.vivo.unionpay.aidl.CommandService"));
        return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void sendCommand(String usePackageName, RequestParams requestParams) {
        if (commandService == null) {
            Logger.warn("CommandClient", "sendCommandToServer error, remoteService is null! command = " + requestParams.getClass().getSimpleName());
            pendingCommand = requestParams;
            boolean bind = bindCommandService();
            Logger.warn("CommandClient", "sendCommandToServer, result = " + bind);
        } else {
            // JumpParams are launched locally and never go through the bound service.
            if (requestParams instanceof JumpParams) {
                ((JumpParams) requestParams).launch();
            } else {
                try {
                    commandService.doCommand(requestParams.getType(), requestParams.encodeParams(), usePackageName, 1630);
                } catch (RemoteException e) {
                    Logger.info("CommandClient", "sendCommandToServer exception: " + e.getMessage());
                    // Held so it is sent again once the service is connected.
                    commandService = null;
                    pendingCommand = requestParams;
                    boolean bind = bindCommandService();
                    Logger.warn("CommandClient", "sendCommandToServer, result = " + bind);
                }
            }
        }
    }

    /**
     * Maps the reply key to a new callback: 10001 gives ApkLoginCallback, 10002 PayCallback, 10003
     * JumpCallback and 10005 CodeCallback. Any other key, for example 10004, is logged and
     * dropped.
     */
    public void onReceiveServerCommand(final int type, final String params) {
        BaseCallback command = null;
        switch (type) {
            case 10001: {
                command = new ApkLoginCallback();
                break;
            }
            case 10002: {
                command = new PayCallback();
                break;
            }
            case 10003: {
                command = new JumpCallback();
                break;
            }
            case 10005:{
                command = new CodeCallback();
                break;
            }
        }

        // Copied into a final local so the anonymous Runnable can capture it.
        final BaseCallback finalCommand = command;
        if (finalCommand != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread with the stored application context and the raw
                    // params string.
                    finalCommand.dispatch(context, params);
                }
            });
        } else {
            Logger.error("CommandClient",
                    "onReceiveServerCommand, null command, commandKey = " + type);
        }
    }

}
