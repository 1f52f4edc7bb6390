/*
 * Maps each list item by giving the item reader an adapter that points back to this mapper, and so
 * to its item mapper.
 */
package com.alneren.livestream;

import o.removeCancellable;

class SignupResultMapper implements removeCancellable.a {
    final MatchResponseQuery.getSignupData.Mapper mapper;

    SignupResultMapper(MatchResponseQuery.getSignupData.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object values(removeCancellable.a_2 itemReader) {
        return mapResult(itemReader);
    }

    public MatchResponseQuery.SignupDataItem mapResult(removeCancellable.a_2 itemReader) {
        // The new adapter does the actual reading and returns the mapped item.
        return itemReader.toString(new SignupResultAdapter(this));
    }
}
