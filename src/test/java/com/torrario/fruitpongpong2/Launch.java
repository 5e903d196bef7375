/*
 * Launches FruitPongPong2 under Robolectric and plays the native game's side from a script of
 * calls, printing after each call what changed. call() turns one line of words into a back press,
 * a click on the topmost showing view with that id, or a reflective call to a public static
 * method. report() first runs the main looper's pending tasks, then prints the toasts, started
 * intents, resolution requests, dialogs, Play state and showing view ids. The toast, dialog and
 * play fields keep what was printed last, so an unchanged toast, dialog or Play state is not
 * printed again. With NATIVE graphics mode the window can be drawn to a PNG at the end.
 */
package com.torrario.fruitpongpong2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.games.Games;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches FruitPongPong2 and does the native game's part, the calls in -Dcalls
 * separated by ';': a public static method of FruitPongPong2 with its arguments, "back", or
 * "click NAME" for the view whose R.id name is NAME. After each it prints what came of it.
 * -Dshot=FILE.png draws the window to FILE.png at the end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	private FruitPongPong2 activity;
	private String toast;
	private Dialog dialog;
	private String play = "";

	@Test
	public void run() throws Exception {
		activity = Robolectric.buildActivity(FruitPongPong2.class).setup().get();
		report("launch", null);
		// An unset property gives a single empty entry, and ";;" gives empty ones too; both are
		// skipped by the isEmpty check.
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] words = call.trim().split("\\s+");
			if (!words[0].isEmpty())
				report(call.trim(), call(words));
		}
		String shot = System.getProperty("shot");
		if (shot != null) {
			View window = activity.getWindow().getDecorView();
			// The decor view has its size from setup(), and NATIVE graphics mode makes the canvas
			// draw real pixels.
			Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
			window.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream(shot)) {
				// PNG is lossless, so Bitmap.compress ignores the quality of 100.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("window drawn to " + shot);
		}
	}

	private Object call(String[] words) throws Exception {
		if (words[0].equals("back")) {
			activity.onBackPressed();
			return null;
		}
		if (words[0].equals("click")) {
			View view = shown(activity.getWindow().getDecorView(), id(words[1]));
			return view == null ? "no view " + words[1] + " shows" : view.performClick();
		}
		// Overloads are not told apart by argument count: the first static method with the name
		// that getMethods returns is used.
		for (Method method : FruitPongPong2.class.getMethods()) {
			if (!method.getName().equals(words[0]) || !Modifier.isStatic(method.getModifiers()))
				continue;
			Class<?>[] types = method.getParameterTypes();
			Object[] args = new Object[types.length];
			for (int i = 0; i < types.length; i++) {
				// The last parameter takes the rest of the words, so a message may hold spaces.
				String word = i == types.length - 1 ? String.join(" ", Arrays.copyOfRange(words, i + 1, words.length)) : words[i + 1];
				// For example, "GoogleShowInterstitial 2" passes Integer 2, and "PostMsg Well
				// done" passes "Well done" as one string. Any other parameter type gets the word
				// as a String.
				args[i] = types[i] == int.class ? Integer.valueOf(word)
						: types[i] == double.class ? Double.valueOf(word)
						: types[i] == Boolean.class ? Boolean.valueOf(word) : word;
			}
			try {
				return method.invoke(null, args);
			} catch (InvocationTargetException e) {
				// The exception the method threw is returned, so report prints it and the script
				// goes on.
				return e.getCause();
			}
		}
		return "no such call";
	}

	private void report(String call, Object result) throws Exception {
		// Idling runs tasks posted through runOnUiThread, so what report reads afterwards includes
		// them.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("> " + call + (result == null ? "" : " -> " + result));
		if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast))
			System.out.println("  toast: " + (toast = ShadowToast.getTextOfLatestToast()));
		Intent intent;
		// getNextStartedActivity removes each intent it returns, so every intent is printed
		// exactly once.
		while ((intent = shadowOf(activity).getNextStartedActivity()) != null)
			System.out.println("  started: " + describe(intent));
		// The last intent-sender request is not consumed, so once set it is printed again after
		// every later call.
		if (shadowOf(activity).getLastIntentSenderRequest() != null)
			System.out.println("  resolution started for request " + shadowOf(activity).getLastIntentSenderRequest().requestCode);
		// The dialog field takes each new latest dialog, but only one that is showing is printed.
		if (ShadowDialog.getLatestDialog() != dialog && (dialog = ShadowDialog.getLatestDialog()).isShowing())
			System.out.println("  dialog shown");
		// Printed only when the connection state or the score map has changed since the last line.
		String now = (FruitPongPong2.mGoogleApiClient.isConnected() ? "connected" : "disconnected") + ", scores " + Games.Leaderboards.scores;
		if (!now.equals(play))
			System.out.println("  Google Play: " + (play = now));
		StringBuilder views = new StringBuilder();
		for (Field field : R.id.class.getFields())
			if (field.getType() == int.class && shown(activity.getWindow().getDecorView(), field.getInt(null)) != null)
				views.append(' ').append(field.getName());
		System.out.println("  views showing:" + views + (activity.isFinishing() ? "; finishing" : ""));
	}

	private static String describe(Intent intent) {
		StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
		if (intent.getData() != null)
			text.append(' ').append(intent.getData());
		if (intent.getComponent() != null)
			text.append(' ').append(intent.getComponent().getClassName());
		Bundle extras = intent.getExtras();
		if (extras != null)
			for (String key : extras.keySet())
				text.append(", ").append(key).append('=').append(extras.get(key) instanceof Intent
						? "[" + describe((Intent) extras.get(key)) + "]" : extras.get(key));
		return text.toString();
	}

	private static int id(String name) throws ReflectiveOperationException {
		return R.id.class.getField(name).getInt(null);
	}

	/** The topmost view under root with that id that shows, or null. */
	private static View shown(View root, int id) {
		if (root instanceof ViewGroup)
			for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
				View view = shown(((ViewGroup) root).getChildAt(i), id);
				if (view != null)
					return view;
			}
		return root.getId() == id && root.isShown() ? root : null;
	}
}
