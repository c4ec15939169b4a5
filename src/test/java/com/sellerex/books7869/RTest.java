/*
 * Checks by reflection that every public int constant in each nested class of R has top byte 0x7f
 * and shares bits 16–23 with its siblings, giving eight distinct values across classes.
 */
package com.sellerex.books7869;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeBytePerClass() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // Any field works as the reference because every field is compared to it; 0x7f0a0003
            // gives 0x0a.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), typeByte, id >>> 16 & 0xff);
            }
            // add returns false on a repeat, so two classes sharing a type byte fail here.
            assertTrue(type.getSimpleName(), types.add(typeByte));
        }
        assertEquals(8, types.size());
    }
}
