/*
 * Builds an OkHttpClient builder that holds a TaskExecutor through its dispatcher and carries an
 * AppInfoInterceptor identifying the app. The constructor reaches Android classes only by
 * reflection, so it also runs where they are absent: when android.content.Context cannot be
 * loaded, AppInfo.DEFAULT is used. On Android it fetches the package manager, then the package
 * info, hashes the first signing signature with SHA-1, and builds AppInfo from the package name
 * and that fingerprint. Reflective failures are printed or swallowed and leave the fingerprint
 * null instead of aborting construction.
 */
package app.geocode;

import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import app.api.TaskExecutor;
import app.appinfo.AppInfo;
import app.appinfo.AppInfoInterceptor;
import app.util.CommonUtils;
import app.platform.SettingsRequest;

/** Factory for producing API clients. */
public final class AppClientFactory {
	public final OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
	public final TaskExecutor taskExecutor = new TaskExecutor();

	public AppClientFactory() {
		Dispatcher dispatcher = new Dispatcher();
		dispatcher.c = taskExecutor;
		httpBuilder.a = dispatcher;

		// The app is identified by its package name and the SHA-1 of its first signing
		// certificate, both looked up through reflection.
		String fingerprint = null;
		// A null settings marks a runtime where android.content.Context could not be loaded.
		SettingsRequest settings;
		try {
			Class contextClass = Class.forName("android.content.Context");
			settings = new SettingsRequest(1, false);
			settings.contextClass = contextClass;
		} catch (ClassNotFoundException e) {
			settings = null;
		}
		AppInfo appInfo;
		if (settings == null) {
			appInfo = AppInfo.DEFAULT;
		} else {
			String packageName = settings.getPackageName();
			AppInfo packageManager = (AppInfo) settings.packageManager;
			// The package manager handle is created only when missing, cached in
			// settings.packageManager, and then read back from there.
			if (packageManager == null) {
				try {
					Class managerClass = Class.forName("android.content.pm.PackageManager");
					Object manager = ((Class) settings.contextClass).getMethod("getPackageManager", null)
						.invoke(settings.getContext(), null);
					AppInfo handle = new AppInfo();
					handle.type = managerClass;
					handle.instance = manager;
					settings.packageManager = handle;
				} catch (InvocationTargetException | IllegalAccessException | ClassNotFoundException | NoSuchMethodException e) {
					e.printStackTrace();
				}
				packageManager = (AppInfo) settings.packageManager;
			}
			if (packageManager != null) {
				String name = settings.getPackageName();
				AppInfo packageInfo;
				try {
					Class infoClass = Class.forName("android.content.pm.PackageInfo");
					// 64 is Android's PackageManager.GET_SIGNATURES flag, needed so the signatures
					// field read below is filled in.
					Object info = ((Class) packageManager.type).getMethod("getPackageInfo", String.class, int.class)
						.invoke(packageManager.instance, name, 64);
					packageInfo = new AppInfo();
					packageInfo.type = infoClass;
					packageInfo.instance = info;
				} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
					e.printStackTrace();
					packageInfo = null;
				}
				if (packageInfo != null) {
					Object signature;
					try {
						Object[] signatures = (Object[]) ((Class) packageInfo.type).getField("signatures")
							.get(packageInfo.instance);
						// A null or empty signatures array leaves signature null, which skips the
						// hashing step.
						if (signatures != null && signatures.length != 0) {
							signature = signatures[0];
						} else {
							signature = null;
						}
					} catch (NoSuchFieldException | IllegalAccessException e) {
						e.printStackTrace();
						signature = null;
					}
					if (signature != null) {
						try {
							fingerprint = CommonUtils.encodeBytes(MessageDigest.getInstance("SHA-1")
								.digest((byte[]) Class.forName("android.content.pm.Signature")
								.getMethod("toByteArray", null).invoke(signature, null)));
						} catch (NoSuchAlgorithmException | ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
							// the fingerprint stays null
						}
					}
				}
			}
			// Reached on every Android path, so the package name is kept even when the fingerprint
			// is still null.
			appInfo = new AppInfo(packageName, fingerprint);
		}
		// The interceptor is attached in both branches, with either the default AppInfo or the one
		// just built.
		httpBuilder.a(new AppInfoInterceptor(appInfo));
	}
}
