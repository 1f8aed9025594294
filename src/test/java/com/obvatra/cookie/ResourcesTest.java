/*
 * Robolectric tests check that the manifest sets the app's icon and banner, and that each
 * generated drawable and raw resource ID maps back to its own name and type and can be decoded or
 * opened; both loops pass through resolve before using an ID.
 */
package com.obvatra.cookie;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void appStartsFromManifest() {
		ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals("com.obvatra.cookie", app.packageName);
		assertEquals(R.drawable.icon, app.icon);
		assertEquals(R.drawable.banner, app.banner);
	}

	@Test
	public void everyDrawableResolvesAndDecodes() throws Exception {
		// The field name is the assert message, so an undecodable drawable reports which one
		// failed.
		for (Field f : R.drawable.class.getFields())
			assertNotNull(f.getName(), BitmapFactory.decodeResource(res, resolve(f, "drawable")));
	}

	@Test
	public void everyRawResolvesAndOpens() throws Exception {
		for (Field f : R.raw.class.getFields())
			res.openRawResource(resolve(f, "raw")).close();
	}

	private int resolve(Field f, String type) throws Exception {
		// R fields are static, hence the null receiver.
		int id = f.getInt(null);
		assertEquals(f.getName(), res.getResourceEntryName(id));
		assertEquals(type, res.getResourceTypeName(id));
		return id;
	}
}
