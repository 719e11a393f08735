/*
 * Logs the main lifecycle callbacks of a fragment at error level under the tag FRAG. Each line
 * adds the runtime class name and hashCode so separate instances can be told apart in the log.
 * Each override only logs and delegates to Fragment, so behaviour is otherwise unchanged. Because
 * getClass() reports the runtime class, a subclass logs under its own name.
 */
package com.syvavo.master.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TestLogFragment extends Fragment {
    @Override
    public void onAttach(Activity activity) {
        // Logging before super means this line appears before the base class does its attach work;
        // most callbacks below follow the same order.
        Log.e("FRAG","onAttach called  "+this.getClass().getName()+" "+this.hashCode());
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike most of the other callbacks, this one logs after super.onCreate has returned.
        Log.e("FRAG","onCreate called"+this.getClass().getName()+" "+this.hashCode()+" "+this.hashCode());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("FRAG","onCreateView called"+this.getClass().getName()+" "+this.hashCode());
        // The base Fragment returns null here, so this fragment has no view of its own unless a
        // subclass inflates one.
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.e("FRAG","onActivityCreated called"+this.getClass().getName()+" "+this.hashCode());
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        Log.e("FRAG","onStart called"+this.getClass().getName()+" "+this.hashCode());
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.e("FRAG","onResume called"+this.getClass().getName()+" "+this.hashCode());
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.e("FRAG","onPause called"+this.getClass().getName()+" "+this.hashCode());
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.e("FRAG","onStop called"+this.getClass().getName()+" "+this.hashCode());
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Log.e("FRAG","onDestroyView called"+this.getClass().getName()+" "+this.hashCode());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.e("FRAG","onDestroy called"+this.getClass().getName()+" "+this.hashCode());
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        Log.e("FRAG","onDetach called"+this.getClass().getName()+" "+this.hashCode());

        super.onDetach();
    }

}
