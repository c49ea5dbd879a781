/*
 * Fills a db-backed model list from the database on a new thread with RxJava and posts Loading,
 * Success or Error into the inherited result holder. The Observable defers the fillFromDb call
 * until subscription, turns its exceptions into an error signal, and delivers outcome callbacks on
 * the Android main thread. The subscription is stored in the inherited disposable and released in
 * doFinally once the stream ends. Failures raised while the chain is built or subscribed are
 * caught outside and reported the same way.
 */
package ru.gs.sscclient.domain.db

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gs.dbmodule.engine.SavableToDbModelList
import ru.gs.sscclient.domain.MediatorUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class FillFromDbUseCase @Inject constructor() : MediatorUseCase<SavableToDbModelList, Unit>() {

    override fun execute(parameters: SavableToDbModelList) {
        try {
            disposable =
                Observable.defer<Unit> {
                    try {
                        parameters.fillFromDb()
                        Observable.just(Unit)
                    } catch (e: Exception) {
                        // Returns the exception as an error signal, which passes doOnError and
                        // then reaches the subscriber's error callback.
                        Observable.error<Unit>(e)
                    }
                }.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { disposable.dispose() }
                    .doOnError { e  ->
                        FileLog.e("receiving ${parameters::class.java.simpleName} data from db is failure with $e")
                        e.printStackTrace()
                        FileLog.e(e)
                        result.postValue(Result.Error(e))
                    }
                    .doOnSubscribe {    result.postValue(Result.Loading) }
                    .subscribe(
                        { Unit ->
                            FileLog.i("receiving ${parameters::class.java.simpleName} data from db")
                            result.postValue(Result.Success(Unit))
                        },
                        { e ->
                            FileLog.e("receiving ${parameters::class.java.simpleName} data from db is failure with $e")
                            e.printStackTrace()
                            FileLog.e(e)
                            result.postValue(Result.Error(e))
                        }
                    )
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously while the chain is assembled or subscribed,
            // before any background work starts.
            FileLog.e("receiving ${parameters::class.java.simpleName} data from db is failure with $e")
            e.printStackTrace()
            FileLog.e(e)
            result.postValue(Result.Error(e))
        }
    }

}
