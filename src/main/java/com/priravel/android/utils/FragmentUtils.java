/*
 * Wraps FragmentManager transactions so an activity can add, remove, hide, show and look up
 * fragments in one call. The add methods look up the tag first and commit only when no fragment
 * carries it, so repeating a call does not stack a second copy. Two add overloads cover framework
 * and support fragments, and every other method goes through the support manager. hasFragment and
 * backStackCount read only the support back stack.
 */
package com.priravel.android.utils;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public class FragmentUtils {

    public static void addFragment(
            final AppCompatActivity activity,
            final Fragment fragment,
            final String tag,
            final int containerId) {
        // Framework fragments live in getFragmentManager(), which is separate from the support
        // manager, so a tag added here is not found by findFragment.
        FragmentManager fragmentManager = activity.getFragmentManager();
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(tag);
        // commit() schedules the transaction rather than running it at once, and it throws once
        // the activity has saved its state, so call this before onSaveInstanceState.
        if (fragmentByTag == null) {
            fragmentManager
                    .beginTransaction()
                    .add(containerId, fragment, tag)
                    .commit();
        }
    }

    public static void addFragment(
            final AppCompatActivity activity,
            final android.support.v4.app.Fragment fragment,
            final String tag,
            final int containerId) {
        android.support.v4.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        android.support.v4.app.Fragment fragmentByTag = fragmentManager.findFragmentByTag(tag);
        if (fragmentByTag == null) {
            fragmentManager
                    .beginTransaction()
                    .add(containerId, fragment, tag)
                    .commit();
        }
    }

    public static void removeFragment(
            final AppCompatActivity activity,
            final android.support.v4.app.Fragment fragment) {
        // A null fragment, which is what findFragment returns for an unknown tag, is ignored
        // rather than passed to the transaction.
        if (fragment != null) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
        }
    }

    public static void hideFragment(
            final AppCompatActivity activity,
            final android.support.v4.app.Fragment fragment) {
        if (fragment != null) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .hide(fragment)
                    .commit();
        }
    }

    public static void showFragment(
            final AppCompatActivity activity,
            final android.support.v4.app.Fragment fragment) {
        if (fragment != null) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .show(fragment)
                    .commit();
        }
    }

    private void replaceFragment(
            final AppCompatActivity activity,
            final android.support.v4.app.Fragment fragment,
            final String tag,
            final int containerId) {
        android.support.v4.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        android.support.v4.app.Fragment fragmentByTag = fragmentManager.findFragmentByTag(tag);
        // Unlike add, replace removes the fragments already in containerId before adding. The tag
        // check still skips the call when a fragment with this tag is already known to the
        // manager.
        if (fragmentByTag == null) {
            fragmentManager
                    .beginTransaction()
                    .replace(containerId, fragment, tag)
                    .commit();
        }
    }

    public static android.support.v4.app.Fragment findFragment(
            final AppCompatActivity activity,
            final String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static boolean hasFragment(
            final AppCompatActivity activity,
            final String tag) {
        android.support.v4.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Only the top back stack entry is compared. With entries named a then b,
        // hasFragment(activity, "b") is true and hasFragment(activity, "a") is false.
        if (fragmentManager.getBackStackEntryCount() == 0) return false;
        String currentFragmentTag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount()-1).getName();
        if (currentFragmentTag == null && tag != null) return false;
        // both names null counts as a match
        return currentFragmentTag == null || currentFragmentTag.equals(tag);
    }

    public static int backStackCount(final AppCompatActivity activity) {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }


}
