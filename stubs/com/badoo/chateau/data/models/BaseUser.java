// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the chat model types this project uses; not the real library.
package com.badoo.chateau.data.models;

/**
 * A chat user.
 */
public class BaseUser {
}
