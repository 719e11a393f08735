/*
 * Parses v1 answers with the shared Gsom.gson into Answer<List<City>>: a result object yields the
 * list under its data key, and an empty result array yields a null result.
 */
package com.priravel.android.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.reflect.TypeToken;
import com.priravel.android.rest.entity.structure.City;

import org.junit.Test;

import java.util.List;

/**
 * v1 answers: the value under the result's single data key, whatever that key is called.
 */
public class GsomTest {

    @Test
    public void answerListIsReadFromItsDataKey() {
        // pagination sits beside cities as an empty object. getValue still returns the cities
        // list, so pagination is not taken as the data key.
        Answer<List<City>> answer = Gsom.gson.fromJson(
                "{\"result\": {\"cities\": [{\"id\": \"1\", \"name\": \"Москва\"}, {\"id\": \"2\", \"name\": \"Санкт-Петербург\"}],"
                        + " \"pagination\": {}}}",
                new TypeToken<Answer<List<City>>>() {}.getType());

        List<City> cities = answer.getResult().getValue();
        assertEquals(2, cities.size());
        assertEquals("Санкт-Петербург", cities.get(1).getName());
    }

    @Test
    public void emptyResultArrayGivesNoResult() {
        // Here result is an empty array rather than an object, and it reads as a null result
        // instead of failing.
        Answer<List<City>> answer = Gsom.gson.fromJson("{\"result\": []}", new TypeToken<Answer<List<City>>>() {}.getType());

        assertNull(answer.getResult());
    }
}
