/*
 * Checks under Robolectric that the app's manifest and merged resources match what the app
 * expects: the launcher activity and its title, theme and Play services meta-data, the C2D_MESSAGE
 * permission, and that every generated resource id maps back to its own name. The tests share only
 * the package name and the PackageManager of the Robolectric application, so they need no order.
 */
package com.Telnovio.FightkKong;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.pm.*;
import android.content.res.*;
import android.os.Bundle;
import com.unity3d.player.UnityPlayerActivity;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final String app = "com.Telnovio.FightkKong";
	private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

	@Test
	public void launcherStartsWithNameThemeAndMetaData() throws Exception {
		// getLaunchIntentForPackage gives null when no launcher activity is declared, so that case
		// fails here with a NullPointerException, not an assertion error.
		assertEquals(UnityPlayerActivity.class.getName(), pm.getLaunchIntentForPackage(app).getComponent().getClassName());
		Activity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
		assertEquals("FightkKong", activity.getTitle());
		assertEquals(R.style.UnityThemeSelector, pm.getActivityInfo(activity.getComponentName(), 0).getThemeResource());
		Bundle meta = pm.getApplicationInfo(app, PackageManager.GET_META_DATA).metaData;
		assertEquals(12451000, meta.getInt("com.google.android.gms.version"));
		assertEquals("100000000000", meta.getString("com.google.android.gms.games.APP_ID"));
	}

	@Test
	public void declaresAndRequestsC2dMessage() throws Exception {
		// Signature protection means only apps signed with the same certificate can be granted
		// this permission.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
		PackageInfo info = pm.getPackageInfo(app, PackageManager.GET_PERMISSIONS);
		assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
	}

	@Test
	public void everyIdResolvesToItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// Both R classes must resolve under the app's package, so a field R.string.app_name must
		// give "com.Telnovio.FightkKong:string/app_name".
		for (Class<?> r : new Class<?>[] {R.class, com.Telnovio.FightkKong.resources.R.class})
			for (Class<?> type : r.getClasses())
				for (Field id : type.getFields())
					assertEquals(app + ":" + type.getSimpleName() + "/" + id.getName(), res.getResourceName(id.getInt(null)));
		assertEquals("FightkKong", res.getString(R.string.app_name));
		assertTrue(res.getBoolean(com.Telnovio.FightkKong.resources.R.bool.ga_reportUncaughtExceptions));
		assertEquals(12451000, res.getInteger(R.integer.google_play_services_version));
		assertEquals(320, res.getDrawable(com.Telnovio.FightkKong.resources.R.drawable.app_banner, null).getIntrinsicWidth());
		XmlResourceParser paths = res.getXml(R.xml.file_paths);
		while (paths.next() != XmlPullParser.START_TAG);
		assertEquals("paths", paths.getName());
	}
}
