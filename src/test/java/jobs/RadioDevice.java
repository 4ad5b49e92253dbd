package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioTrack;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import one.way.moonphotoeditor.FMMediaService.service.MusicService;

/**
 * The device parts a played station passes through, set up for a test, since Robolectric leaves
 * them out: the system's media session service, which hands a controller's commands (play, pause,
 * play from search, send command ...) to its session and the session's state, metadata and extras
 * to its controllers; and the binding of the radio service that a screen's MediaBrowserCompat asks
 * for. The app's own code does the rest.
 * A test class names {@link RealMediaController} and {@link RealTimeAudioTrack} in
 * {@code @Config(shadows = ...)} and calls {@link #start()} before its first screen starts.
 */
public final class RadioDevice {

    /**
     * Robolectric's MediaController shadow answers from values a test sets; with this one the
     * real controller talks to its session through the session service set up by start().
     */
    @Implements(MediaController.class)
    public static class RealMediaController {
    }

    /**
     * Robolectric's audio output counts every frame as played the moment it is written; this one
     * plays in real time on the device's clock (only while the track is playing), so a stream
     * lasts as long on the device as it sounds.
     */
    @Implements(AudioTrack.class)
    public static class RealTimeAudioTrack extends ShadowAudioTrack {
        @RealObject
        private AudioTrack track;
        private long playedFrames;
        private int writtenFrames;
        private long lastTime = -1;

        @Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            int written = super.getPlaybackHeadPosition();
            long now = SystemClock.uptimeMillis();
            if (written < writtenFrames) {
                playedFrames = 0;
            }
            writtenFrames = written;
            if (lastTime >= 0 && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                playedFrames += (now - lastTime) * track.getSampleRate() / 1000;
            }
            lastTime = now;
            playedFrames = Math.min(playedFrames, written);
            return (int) playedFrames;
        }
    }

    private RadioDevice() {
    }

    /**
     * Sets up the session service, creates the radio service (as the system does on the first
     * bind) and lets binds to it reach it. Returns the service's controller.
     */
    public static ServiceController<MusicService> start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MediaSessionManager manager = app.getSystemService(MediaSessionManager.class);
        Object plain = ReflectionHelpers.getField(manager, "mService");
        ReflectionHelpers.setField(manager, "mService", proxy(type("android.media.session.ISessionManager"), (method, args) -> {
            Object made = method.invoke(plain, args);
            return method.getName().equals("createSession") ? session(made, args[1]) : made;
        }));
        ServiceController<MusicService> service = Robolectric.buildService(MusicService.class).create();
        Intent bind = new Intent("android.media.browse.MediaBrowserService").setComponent(new ComponentName(app, MusicService.class));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.get().onBind(bind));
        return service;
    }

    /**
     * Lets the device run until the condition holds: the main looper runs what is due, then the
     * clock moves on by 10 ms (so the player's thread does at most one more step of its work)
     * and the other threads get a moment. Gives up after about four seconds of the device's clock
     * and returns whether the condition came true.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            Thread.sleep(15);
        }
        return false;
    }

    /**
     * Gives the app's other threads (the 10 s metadata updater, image loads) a moment to finish
     * what they started, without moving the clock, then runs what they handed to the main looper.
     */
    public static void settle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One session as the session service keeps it: what the session sets (setX(value ...)) is
     * kept, handed to the controllers' callbacks (onXChanged(value)) and read back by getX().
     * A controller's command X(package, args...) reaches the session as onX(package, pid, uid,
     * args...).
     */
    private static Object session(Object plainSession, Object sessionCallback) throws Exception {
        Map<String, Object> values = new HashMap<>();
        List<Object> callbacks = new CopyOnWriteArrayList<>();
        Class<?> callbackType = type("android.media.session.ISessionControllerCallback");
        Object plainController = ReflectionHelpers.callInstanceMethod(plainSession, "getController");
        Object controller = proxy(type("android.media.session.ISessionController"), (method, args) -> {
            String name = method.getName();
            int count = args == null ? 0 : args.length;
            Method command = find(type("android.media.session.ISessionCallback"), "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1), count + 2);
            if (command != null && count > 0) {
                Object[] passed = new Object[count + 2];
                passed[0] = args[0];
                passed[1] = Process.myPid();
                passed[2] = Process.myUid();
                System.arraycopy(args, 1, passed, 3, count - 1);
                return command.invoke(sessionCallback, passed);
            } else if (name.equals("registerCallback")) {
                return callbacks.add(args[1]) ? null : null;
            } else if (name.equals("unregisterCallback")) {
                return callbacks.remove(args[0]) ? null : null;
            } else if (name.startsWith("get") && count == 0 && values.containsKey(name.substring(3))) {
                return values.get(name.substring(3));
            }
            return method.invoke(plainController, args);
        });
        return proxy(type("android.media.session.ISession"), (method, args) -> {
            String name = method.getName();
            if (name.equals("getController")) {
                return controller;
            }
            if (name.startsWith("set") && args != null && args.length > 0) {
                values.put(name.substring(3), args[0]);
                Method changed = find(callbackType, "on" + name.substring(3) + "Changed", 1);
                if (changed != null) {
                    for (Object callback : callbacks) {
                        changed.invoke(callback, args[0]);
                    }
                }
            }
            return method.invoke(plainSession, args);
        });
    }

    private static Method find(Class<?> type, String name, int parameters) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == parameters) {
                return method;
            }
        }
        return null;
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    private interface Call {
        Object invoke(Method method, Object[] args) throws Exception;
    }

    private static Object proxy(Class<?> type, Call call) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? self == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(self) : type.getName();
            }
            try {
                return call.invoke(method, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
