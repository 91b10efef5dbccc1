/*
 * Checks each resource id number compiled into R against the id the packaged resources give by
 * type and name, so a stale R class shows up as a mismatch.
 */
package com.welroza.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdTest {
	@Test
	public void everyShippedResourceHasItsRJavaNumber() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		int shipped = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field f : type.getFields()) {
				// Styleable int fields are attribute indices, not resource ids, so they are not
				// looked up.
				if (f.getType() != int.class || type.getSimpleName().equals("styleable"))
					continue;
				int id = ctx.getResources().getIdentifier(f.getName(), type.getSimpleName(), ctx.getPackageName());
				// getIdentifier returns 0 for a name it cannot find; such fields are skipped
				// rather than failed.
				if (id == 0)
					continue;
				shipped++;
				assertEquals(type.getSimpleName() + "/" + f.getName(), f.getInt(null), id);
			}
		}
		// The count makes sure the loop actually compared resources.
		assertTrue(shipped >= 44);
	}
}
