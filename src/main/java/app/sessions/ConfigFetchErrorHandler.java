/*
 * Implements a two-argument suspend lambda that logs a failed remote config fetch. invoke builds a
 * fresh instance via create, storing the message, then runs invokeSuspend at once with Unit.
 * invokeSuspend logs the message and returns Unit without suspending.
 */
package app.sessions;

import android.util.Log;

import extensions.Extensions;

import basics.Unit;

import continuations.Continuation;

import suspending.ContinuationImpl;

import functions.Function2;

public final class ConfigFetchErrorHandler extends ContinuationImpl implements Function2 {
    public Object errorMessage;

    public ConfigFetchErrorHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigFetchErrorHandler configFetchErrorHandler = new ConfigFetchErrorHandler(2, continuation);
        configFetchErrorHandler.errorMessage = obj;
        return configFetchErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance, so this instance's errorMessage is left untouched; a
        // first argument that is not a String fails the cast.
        ConfigFetchErrorHandler configFetchErrorHandler = (ConfigFetchErrorHandler) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        configFetchErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Extensions.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.errorMessage));
        return Unit.INSTANCE;
    }
}
