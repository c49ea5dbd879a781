package ru.gs.sscclient.fragments.tasks.choosedepartments.data

import io.reactivex.Single
import java.util.TreeSet
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model.Department

/**
 * The creator organisations the task-list filter can pick from, and the ones already picked.
 */
interface DepartmentsRepository {
    fun getSelectedDepartmentIds(): Single<TreeSet<Int>>
    fun getAll(): Single<List<Department>>
    fun getRange(from: Int, count: Int): Single<List<Department>>
    fun getByName(name: String): Single<List<Department>>
}
