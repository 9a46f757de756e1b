/*
 * Robolectric tests check that the generated resource ids resolve back to the class and field
 * names they were generated under. They also check that the package manager reports the label,
 * icon, banner, theme and Play services meta-data by those same ids, and that the AdsAttrs
 * styleable reads ad attributes.
 */
package com.bririnia.ArmySniperCombat2;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
			for (Field field : type.getFields()) {
				// The fields are static, so they are read with a null receiver.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), context.getResources().getResourceTypeName(id));
				// Entry names may hold dots where field names use underscores, so "Theme.X"
				// becomes "Theme_X" before comparing.
				assertEquals(field.getName(), context.getResources().getResourceEntryName(id).replace('.', '_'));
			}
		}
	}

	@Test
	public void androidReadsTheAppFromItsPackage() throws Exception {
		ApplicationInfo app = context.getPackageManager().getApplicationInfo(R.class.getPackage().getName(), PackageManager.GET_META_DATA);
		assertEquals(R.string.app_name, app.labelRes);
		assertEquals(R.drawable.app_icon, app.icon);
		assertEquals(R.drawable.app_banner, app.banner);
		assertEquals(R.style.UnityThemeSelector, app.theme);
		assertEquals(context.getResources().getInteger(R.integer.google_play_services_version), app.metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void adViewReadsItsAttributes() {
		TypedArray attrs = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", attrs.getString(R.styleable.AdsAttrs_adSize));
		// No adSizes attribute was added to the set, so its slot reads as null.
		assertNull(attrs.getString(R.styleable.AdsAttrs_adSizes));
		assertEquals("unit", attrs.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
