/*
 * Coroutine body whose invoke builds a fresh copy through create and runs its invokeSuspend right
 * away with Unit. It never suspends, so the toast appears during the invoke call on whichever
 * dispatcher runs it; Toast.makeText needs a thread with a Looper, normally Main.
 */
package com.example.tvs2024.activities;

import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/**
 * Suspend block that shows message as a short toast using the context from fragment.requireContext().
 */
public final class ShowToastJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity.SettingsPreferenceFragment fragment;
    public final String message;

    public ShowToastJob(SettingsActivity.SettingsPreferenceFragment fragment, String message, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The argument is ignored; each run gets a new instance that carries the same fragment and
        // message.
        return new ShowToastJob(this.fragment, this.message, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast checks that the first argument is a CoroutineScope before the copy is built.
        ShowToastJob result = (ShowToastJob)create((CoroutineScope)value, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed result is rethrown before any toast is made.
        ResultKt.throwOnFailure(value);
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        Toast.makeText(this.fragment.requireContext(), this.message, Toast.LENGTH_SHORT)
                .show();
        return Unit.INSTANCE;
    }
}
