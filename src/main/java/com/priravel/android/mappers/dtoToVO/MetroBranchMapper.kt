/*
 * Maps a metro branch DTO to a Branch with its id, title and RGB colour; a null id throws
 * NullPointerException.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.Branch
import com.priravel.android.rest.entity.structure.MetroBranchDTO

import rx.functions.Func1

class MetroBranchMapper : Func1<MetroBranchDTO, Branch> {
    override fun call(branchDTO: MetroBranchDTO) = Branch(branchDTO.id!!, branchDTO.title, branchDTO.rgbColor)
}
