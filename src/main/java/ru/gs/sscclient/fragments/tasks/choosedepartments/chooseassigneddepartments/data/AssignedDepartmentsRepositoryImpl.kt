/*
 * Serves department data to the assigned-department chooser as RxJava Singles backed by one shared
 * DepartmentList. Each lookup runs lazily inside fromCallable, so the work happens on whatever
 * scheduler the subscriber picks. The lookup then passes through getComposeOperator, which maps
 * the items to UI models and clears the shared list's data. Selected ids come from
 * RightFilterDrawer instead.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.data

import io.reactivex.Single
import java.util.TreeSet
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model.Department
import ru.gs.sscclient.jext.multi.DepartmentList

class AssignedDepartmentsRepositoryImpl(val departmentList: DepartmentList) : AssignedDepartmentsRepository {

    override fun getSelectedAssignedDepartmentIds(): Single<TreeSet<Int>> {
        return Single.fromCallable{
            val result = TreeSet<Int>()
            // Copying into a TreeSet keeps the ids sorted and drops duplicates.
            RightFilterDrawer.getSelectedAssignedDepartments().forEach { result.add(it) }
            return@fromCallable result
        }
    }

    override fun getAll(): Single<List<Department>> {

        return Single.fromCallable{
            // Only getAll loads from the database first; range and name lookups query the list as
            // it stands.
            if (!departmentList.isLoaded) {
                departmentList.fillFromDb()
            }
            departmentList.items
        }.compose{
            getComposeOperator(it)
        }
    }

    override fun getRange(from: Int, count: Int) : Single<List<Department>> {
        return Single.fromCallable{
            departmentList.getByRange(from, count)
        }.compose{
            getComposeOperator(it)
        }
    }

    override fun getByName(name: String): Single<List<Department>> {
        return Single.fromCallable{
            departmentList.findByName(name)
        }.compose{
            getComposeOperator(it)
        }
    }

    // Maps the loaded departments to UI models, then frees the cached list data
    private fun getComposeOperator(it: Single<List<ru.gs.sscclient.jext.multi.Department>>): Single<List<Department>> {
        // Splits the list into single items for mapping, then toList gathers them back, so an
        // empty source gives an empty list.
        return it.toObservable().
            flatMapIterable{ it }.
        map{ Department(it.depId, it.name, it.logoName) }.toList().
            map { list ->
                departmentList.clearData()
                return@map list
            }
    }
}
