/*
 * Serves department lists from a DepartmentList and the selected department ids from
 * RightFilterDrawer, each wrapped in Single.fromCallable so the work runs on the subscriber's
 * thread at subscription time. Each list query passes its raw items through getComposeOperator,
 * which turns every stored department into a UI Department and then calls clearData on the shared
 * list. getAll fills the list from the database only when isLoaded is false.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.data

import io.reactivex.Single

import java.util.TreeSet

import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model.Department
import ru.gs.sscclient.jext.multi.DepartmentList

class DepartmentsRepositoryImpl (val departmentList: DepartmentList): DepartmentsRepository {


    /**
     * The TreeSet keeps the ids in ascending order and drops duplicates, so ids 7, 3, 7 become [3,
     * 7].
     */
    override fun getSelectedDepartmentIds(): Single<TreeSet<Int>> {
        return Single.fromCallable {
            val ids = TreeSet<Int>()
            RightFilterDrawer.getSelectedDepartments().forEach {
                ids.add(it)
            }
            ids
        }
    }

    override fun getAll(): Single<List<Department>> {
        return Single.fromCallable {
            // When isLoaded is true, the items already in memory are returned without touching the
            // database.
            if(!departmentList.isLoaded)
                departmentList.fillFromDb()
            departmentList.items
        }.compose { getComposeOperator(it) }
    }

    // Maps the stored departments to UI models, then releases the list's loaded data
    private fun getComposeOperator(single: Single<List<ru.gs.sscclient.jext.multi.Department>>): Single<List<Department>> {
        return single.toObservable()
            .flatMapIterable { it }
            .map {
                    Department(
                        it.depId,
                        it.name,
                        it.logoName
                    )
            }
            .toList()
            .map {
                // This runs after toList, so the list's data is released only once every item has
                // been mapped. An error upstream skips it.
                departmentList.clearData()
                it
            }
    }

    override fun getRange(from: Int, count: Int): Single<List<Department>>{
        return Single.fromCallable{
            // from and count go to getByRange unchanged, and DepartmentList decides how they are
            // read.
            departmentList.getByRange(from, count)
        }.compose {
            getComposeOperator(it)
        }
    }

    override fun getByName(name: String): Single<List<Department>> {
        return Single.fromCallable{
             departmentList.findByName(name)
        }.compose {
            getComposeOperator(it)
        }
    }
}
